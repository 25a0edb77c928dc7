/*
 * Shows a fixed profile layout and loads no data of its own.
 */
package com.example.datinghotchats.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.datinghotchats.R;

public class ProfileFragment extends Fragment {


    /**
     * The framework recreates fragments through a public no-argument constructor, so it must stay.
     */
    public ProfileFragment() {
        // Required empty public constructor
    }

    /**
     * attachToRoot is false because the fragment manager adds the view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }
}
