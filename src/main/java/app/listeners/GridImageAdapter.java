/*
 * Feeds a RecyclerView grid with the image resources of one category. The constructor picks a
 * typed array of drawable references from the category string. Each bound cell gets a title from
 * its position, the category text and an image loaded through Glide. The item count is the array's
 * length.
 */
package app.listeners;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalbedex.offlinemehndidesigns.R;

public class GridImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    public String category;
    public Context context;
    public TypedArray imageArray;

    /**
     * The category must not be null, since equals is called on it. Any string other than the four
     * matched names falls through to the latest array.
     */
    public GridImageAdapter(String cat, Context con){
        category = cat;
        context = con;
        if(category.equals("bridal1")) {
            imageArray = context.getResources().obtainTypedArray(R.array.bridal1);
        }else if(category.equals("bridal2")){
            imageArray = context.getResources().obtainTypedArray(R.array.bridal2);
        }else if(category.equals("armsandfeet")){
            imageArray = context.getResources().obtainTypedArray(R.array.armsandfeet);
        }else if(category.equals("hands")){
            imageArray = context.getResources().obtainTypedArray(R.array.hands);
        }else {
            imageArray = context.getResources().obtainTypedArray(R.array.latest);
        }
    }
    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.grid_item_layout, viewGroup, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, int position) {
        // Positions start at zero, so the first cell reads "Image#0" and position 3 reads
        // "Image#3".
        imageViewHolder.titleView.setText("Image#"+position, TextView.BufferType.NORMAL);
        imageViewHolder.typeView.setText(category);
        // If the entry at this position is not a resource, getResourceId returns the -1 default
        // and Glide gets that as the id.
        Glide.with(context).load(imageArray.getResourceId(position, -1)).into(imageViewHolder.image);
    }

    @Override
    public int getItemCount() {
        return imageArray.length();
    }

}
