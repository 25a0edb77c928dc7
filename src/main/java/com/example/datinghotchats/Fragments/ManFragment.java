/*
 * Fetches a JSON array from a feed and shows its entries as a vertical list on this screen.
 * onCreateView inflates the layout and calls jsonrequest; the response listener turns each entry
 * into a Man, collects them in lstMan and passes the list to setuprecylerview, which attaches the
 * adapter. onDestroyView cancels the pending request and stops the queue.
 */
package com.example.datinghotchats.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.example.datinghotchats.Adapters.RecyclerViewAdapterMan;
import com.example.datinghotchats.Models.Man;
import com.example.datinghotchats.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManFragment extends Fragment {

    View view;
    private RecyclerView recyclerView;
    private List<Man> lstMan;

    /**
     * The base comes from the feed.base.url system property, or the built-in default when it is
     * unset; the file name is appended directly, so a custom base needs its own trailing slash.
     */
    private final String JSON_URL = System.getProperty("feed.base.url", "https://api.dating-feed.example/data/") + "Man.json";
    private JsonArrayRequest request;
    private RequestQueue requestQueue;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_man, container, false);
        // A fresh list on each view creation; the response appends to it, so reusing the old list
        // would repeat every entry when the view is rebuilt.
        lstMan = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recyclerviewidman);

        // Runs after recyclerView is found, since the response handler sets the adapter on it.
        jsonrequest();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the screen drops the feed still loading and stops the threads of its queues.
        request.cancel();
        requestQueue.stop();
        // Detaches the adapter, which holds the activity and the list, from the view being torn
        // down.
        recyclerView.setAdapter(null);
    }

    private void jsonrequest() {
        request = new JsonArrayRequest(JSON_URL, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                JSONObject jsonObject = null;

                for (int i = 0; i < response.length(); i++) {

                    try {
                        // An entry missing name, age or img throws before the add, so it is
                        // skipped whole: three entries with the second lacking img give two rows.
                        jsonObject = response.getJSONObject(i);
                        Man man = new Man();

                        man.setName_man(jsonObject.getString("name"));
                        man.setAge_man(jsonObject.getString("age"));
                        man.setImage_urlman(jsonObject.getString("img"));
                        lstMan.add(man);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // Reached even when the array is empty or every entry failed, which shows an empty
                // list.
                setuprecylerview(lstMan);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), R.string.feed_error, Toast.LENGTH_SHORT).show();
            }
        });

        // A new queue is created on every call; onDestroyView stops it.
        requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(request);

    }

    private void setuprecylerview(List<Man> lstMan) {
        RecyclerViewAdapterMan myadapter = new RecyclerViewAdapterMan(getActivity(), lstMan);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myadapter);
    }

}
