// Stand-in for the Google Mobile Ads SDK (see README).
package c.c.b.a.e.a;

/** One flag and its value. */
public class xu<T> {
    public final T a;

    public xu(T value) {
        a = value;
    }
}
