/*
 * Binds a list of Woman entries into recycled rows. onCreateViewHolder inflates a row and gives it
 * the adapter's single Volley queue. onBindViewHolder reads the entry at the position and passes
 * its name, age and image url to MyViewHolder.bind, which starts the photo request for that row.
 * The queue is created with the adapter and stopped when the adapter is detached from its
 * RecyclerView, so every row's photo load depends on that one queue.
 */
package com.example.datinghotchats.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.example.datinghotchats.Models.Woman;
import com.example.datinghotchats.R;

import java.util.List;

/**
 * Lists the women feed: each row shows the entry's name, age and the photo from its image url.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {

    private final List<Woman> mData;
    private final RequestQueue requestQueue;

    public RecyclerViewAdapter(Context mContext, List<Woman> mData) {
        this.mData = mData;
        // One queue per adapter, shared by all of its holders; Volley.newRequestQueue starts its
        // dispatch threads here.
        requestQueue = Volley.newRequestQueue(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, requestQueue);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Woman woman = mData.get(position);
        holder.bind(woman.getName(), woman.getAge(), woman.getImage_url());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Stopping the queue halts dispatch of the photo requests still pending once the list lets
        // go of this adapter.
        requestQueue.stop();
    }

    /**
     * One row of either feed (RecyclerViewAdapterMan uses it too); the photo is fetched with Volley.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView age;
        private final ImageView photo;
        private final RequestQueue requestQueue;
        /**
         * The request in flight for this row, kept so the next bind can cancel it; null until the
         * first bind.
         */
        private Request<Bitmap> photoRequest;

        MyViewHolder(ViewGroup parent, RequestQueue requestQueue) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
            name = itemView.findViewById(R.id.name);
            age = itemView.findViewById(R.id.age);
            photo = itemView.findViewById(R.id.photo);
            this.requestQueue = requestQueue;
        }

        void bind(String name, String age, String imageUrl) {
            this.name.setText(name);
            this.age.setText(age);
            // A reused row drops the photo it showed, and the one still loading for it.
            photo.setImageDrawable(null);
            // Without this cancel, a slow request from an earlier bind could still deliver and
            // show the previous entry's photo on this row.
            if (photoRequest != null) {
                photoRequest.cancel();
            }
            // A maximum width and height of 0 decode the image at full size, and with no error
            // listener a failed load leaves the row blank.
            photoRequest = requestQueue.add(new ImageRequest(imageUrl, photo::setImageBitmap, 0, 0,
                    ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, null));
        }
    }
}
