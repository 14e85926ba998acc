/*
 * Stand-in for the maker's base application class (not served): a plain Application, so that
 * ZcApp's own start-up runs as written.
 */
package base.app.core;

import android.app.Application;

public class BaseApplication extends Application {
}
