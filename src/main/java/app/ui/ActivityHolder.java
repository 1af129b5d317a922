/*
 * Holds an ActivityCallback built from the given MainActivity and the fixed value 10.
 */
package app.ui;

import com.jaltara.firme.MainActivity;

import callbacks.ActivityCallback;

public final class ActivityHolder {

    public final ActivityCallback component;

    public ActivityHolder(MainActivity activity) {
        component = new ActivityCallback(10, activity);
    }
}
