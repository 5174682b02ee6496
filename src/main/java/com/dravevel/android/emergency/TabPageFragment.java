package com.dravevel.android.emergency;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A tab page that is not part of this code: it shows its tag, the tab's name.
 */
public class TabPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView name = new TextView(getActivity());
        name.setGravity(Gravity.CENTER);
        // The tag is the tab's text, given when TabMainActivity added this page; a page added
        // without a tag shows nothing.
        name.setText(getTag());
        return name;
    }
}
