/*
 * Starts StandInServer and launches TabMainActivity through IndexFragmentTest.startApp, which
 * waits for the home tab's data. It then prints every visible, non-empty TextView of the window in
 * tree order.
 */
package com.dravevel.android.emergency;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.emergency.index.IndexFragmentTest;
import com.dravevel.android.emergency.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: runs the stand-in server and TabMainActivity, then prints the home screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        print(IndexFragmentTest.startApp().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        // Depth-first: a view's own text comes before its children's, and isShown skips text
        // inside hidden pages.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
