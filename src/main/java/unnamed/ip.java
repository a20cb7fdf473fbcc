/*
 * An abstract class with fourteen abstract methods overloaded on int, Fragment, String and View
 * arguments. Every method except a(), b() and c() returns ip, so calls can be chained. a() and b()
 * return an int, and c() returns nothing.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

public abstract class ip {

    public abstract int a();

    public abstract ip a(int p0, int p1);

    public abstract ip a(int p0, Fragment p1);

    public abstract ip a(int p0, Fragment p1, String p2);

    public abstract ip a(Fragment p0);

    public abstract ip a(Fragment p0, String p1);

    public abstract ip a(View p0, String p1);

    public abstract ip a(String p0);

    public abstract int b();

    public abstract ip b(int p0, Fragment p1);

    public abstract ip b(int p0, Fragment p1, String p2);

    public abstract ip b(Fragment p0);

    public abstract ip c(Fragment p0);

    public abstract void c();
}
