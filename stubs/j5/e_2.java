// Stand-in for ExoPlayer's BasePlayer.
package j5;

public abstract class e_2 implements r1_2 {
    public abstract void i(boolean playWhenReady);

    public abstract boolean t();
}
