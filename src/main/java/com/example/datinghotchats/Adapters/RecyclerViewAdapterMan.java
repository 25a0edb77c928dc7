/*
 * Does for a list of Man entries what RecyclerViewAdapter does for Woman ones. It reuses that
 * adapter's MyViewHolder and row layout and passes each Man's name, age and image url to bind in
 * the same order. It owns a separate Volley queue, started when it is built and stopped when it is
 * detached.
 */
package com.example.datinghotchats.Adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.example.datinghotchats.Models.Man;

import java.util.List;

/**
 * Lists the men feed in the same rows as RecyclerViewAdapter.
 */
public class RecyclerViewAdapterMan extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {

    private final List<Man> mData;
    private final RequestQueue requestQueue;

    public RecyclerViewAdapterMan(Context mContext, List<Man> mData) {
        this.mData = mData;
        // Not shared with the women adapter, so detaching one feed stops only its own photo
        // requests.
        requestQueue = Volley.newRequestQueue(mContext);
    }

    @Override
    public RecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewAdapter.MyViewHolder(parent, requestQueue);
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter.MyViewHolder holder, int position) {
        Man man = mData.get(position);
        holder.bind(man.getName_man(), man.getAge_man(), man.getImage_urlman());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        requestQueue.stop();
    }
}
