// Stand-in for ExoPlayer's ExoTimeoutException.
package j5;

public class q0_2 extends RuntimeException {
    public final int operation;

    public q0_2(int operation) {
        super("Timeout, operation " + operation);
        this.operation = operation;
    }
}
