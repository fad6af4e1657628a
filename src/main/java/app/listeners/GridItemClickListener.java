/*
 * Click handler for a grid cell: on each tap it reads the cell's category and title texts from the
 * holder it was built with and starts MainActivity from the tapped view's context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalbedex.offlinemehndidesigns.MainActivity;

public class GridItemClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;

    public GridItemClickListener(ImageViewHolder _holder){
        holder = _holder;
    }

    /**
     * Opens the tapped design: its category and its "Image#N" label go to MainActivity.
     */
    @Override
    public void onClick(View view) {
        Intent i = new Intent(view.getContext(), MainActivity.class);
        // The texts are read at tap time, so a holder rebound to another position sends that
        // position's values.
        i.putExtra("type", holder.typeView.getText().toString());
        i.putExtra("id2", holder.titleView.getText().toString());
        view.getContext().startActivity(i);
    }
}
