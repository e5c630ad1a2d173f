// Stand-in for the Google Mobile Ads SDK (see README).
package c.c.b.a.e.a;

/** Holds the flag reader. */
public class dr {
    public static final dr a = new dr();
    public final fv d = new fv();
}
