/*
 * Fetches a JSON array from a feed and shows its entries as a vertical list on this screen.
 * onCreateView inflates the layout and calls jsonrequest; the response listener builds a Woman per
 * entry, gathers them in lstWoman and hands the list to setuprecylerview, which attaches the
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
import com.example.datinghotchats.Adapters.RecyclerViewAdapter;
import com.example.datinghotchats.Models.Woman;
import com.example.datinghotchats.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WomanFragment extends Fragment {

    View view;
    private RecyclerView recyclerView;
    private List<Woman> lstWoman;

    /**
     * The feed.base.url system property supplies the base, falling back to the built-in default;
     * the file name is appended as is, so a custom base must end with a slash.
     */
    private final String JSON_URL = System.getProperty("feed.base.url", "https://api.dating-feed.example/data/") + "Woman.json";
    private JsonArrayRequest request;
    private RequestQueue requestQueue;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_woman, container, false);
        // Recreated on every view creation because the response only appends; keeping the old list
        // would show each entry twice after the view is rebuilt.
        lstWoman = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recyclerviewid);

        // Must follow the findViewById call, as the response handler sets the adapter on
        // recyclerView.
        jsonrequest();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the screen drops the feed still loading and stops the threads of its queues.
        request.cancel();
        requestQueue.stop();
        // Releases the adapter, which keeps the activity and the list, from the view being
        // destroyed.
        recyclerView.setAdapter(null);
    }

    private void jsonrequest() {
        request = new JsonArrayRequest(JSON_URL, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                JSONObject jsonObject = null;

                for (int i = 0; i < response.length(); i++) {

                    try {
                        // A missing name, age or img throws before the add, so that entry is
                        // dropped entirely: an array of four with one bad entry yields three rows.
                        jsonObject = response.getJSONObject(i);
                        Woman woman = new Woman();

                        woman.setName(jsonObject.getString("name"));
                        woman.setAge(jsonObject.getString("age"));
                        woman.setImage_url(jsonObject.getString("img"));
                        lstWoman.add(woman);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // Runs even for an empty array or when all entries failed, leaving the list empty
                // on screen.
                setuprecylerview(lstWoman);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), R.string.feed_error, Toast.LENGTH_SHORT).show();
            }
        });

        // A new request queue is made on each call; onDestroyView stops it.
        requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(request);

    }

    private void setuprecylerview(List<Woman> lstwoman) {
        RecyclerViewAdapter myadapter = new RecyclerViewAdapter(getActivity(), lstwoman);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myadapter);
    }
}
