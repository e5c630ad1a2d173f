// Stand-in for the Google Mobile Ads SDK (see README).
package c.c.b.a.e.a;

/** The adapter creator handed to the settings manager. */
public class p50 {
}
