// Stand-in for UMP's FormError.
package com.google.android.ump;

/**
 * Empty here; UMP's FormError carries an error code and message.
 */
public class FormError {}
