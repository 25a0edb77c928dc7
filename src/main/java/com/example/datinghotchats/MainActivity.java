/*
 * Shows one fragment at a time in R.id.container. Each of the three buttons builds a fresh
 * fragment and replaces whatever is shown, and the women feed is shown on first creation. The
 * replacement is committed without a back stack entry, so Back does not return to the previous
 * screen.
 */
package com.example.datinghotchats;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.datinghotchats.Fragments.ManFragment;
import com.example.datinghotchats.Fragments.ProfileFragment;
import com.example.datinghotchats.Fragments.WomanFragment;

/**
 * The launcher screen: a button for each of the women feed, the men feed and the profile, over one
 * container that shows the chosen screen. It opens on the women feed.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.women).setOnClickListener(v -> show(new WomanFragment()));
        findViewById(R.id.men).setOnClickListener(v -> show(new ManFragment()));
        findViewById(R.id.profile).setOnClickListener(v -> show(new ProfileFragment()));
        // After recreation the fragment manager restores the fragment that was showing, and
        // replacing it here would reset the screen to the women feed.
        if (savedInstanceState == null) {
            show(new WomanFragment());
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
