/*
 * Holds the image, title and type views of one grid cell, looked up by id once per inflated item
 * view.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbedex.offlinemehndidesigns.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView titleView;
    public TextView typeView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image2);
        titleView = itemView.findViewById(R.id.text);
        typeView = itemView.findViewById(R.id.type);
        // The click listener is attached here, once when the holder is created, rather than on
        // each bind, so recycled rows keep the same listener.
        itemView.setOnClickListener(new GridItemClickListener(this));
    }
}
