// Stand-in for the Google Mobile Ads SDK (see README).
package c.c.b.a.c;

/** Wraps an object handed to the SDK. */
public class b_2<T> {
    public b_2(T object) {
    }
}
