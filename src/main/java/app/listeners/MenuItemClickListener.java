/*
 * Handles the viewer's toolbar actions. The current index is kept only as text in the page-number
 * view. Forward and back step through the typed array within its bounds and reload the photo view
 * through Glide. Share and save first make sure the folders exist, then either request storage
 * permission or call the activity's static share or save routine with the current index.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jalbedex.offlinemehndidesigns.MainActivity;
import com.jalbedex.offlinemehndidesigns.R;

public class MenuItemClickListener implements ActionMenuView.OnMenuItemClickListener {
    public final MainActivity activity;
    public final TextView pageNumberView;
    public final TypedArray imageArray;
    public final PhotoView photoView;

    public MenuItemClickListener(MainActivity _activity, TextView _pageNumberView, TypedArray _imageArray, PhotoView _photoView){
        activity = _activity;
        pageNumberView = _pageNumberView;
        imageArray  = _imageArray;
        photoView = _photoView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The index is read back from the page-number text. Removing the "Image#" prefix accepts
        // both "Image#3" and the bare "3" that forward and back write. Any other text throws
        // NumberFormatException.
        int position = Integer.parseInt(pageNumberView.getText().toString().replace("Image#", ""));
        if(item.getItemId() == R.id.menu_forward){
            // The last index is length minus one. With 5 images, position 4 returns without
            // change, while position 3 becomes 4.
            if(position >= imageArray.length()-1){
                return true;
            }
            pageNumberView.setText(Integer.toString(position+1));
            Glide.with(activity.getApplicationContext()).load(imageArray.getResourceId(position+1, -1)).into(photoView);
        }else if(item.getItemId() == R.id.menu_back){
            // At index 0, back does nothing, so the index never goes negative.
            if(position == 0){
                return true;
            }
            pageNumberView.setText(Integer.toString(position-1));
            Glide.with(activity.getApplicationContext()).load(imageArray.getResourceId(position-1, -1)).into(photoView);
        }else if(item.getItemId() == R.id.menu_share){
            MainActivity.ensureCameraFolders(activity);
            // On API 23 and later, without write permission this click only requests it, with
            // request code 1, and skips the share. Below API 23, or once granted, it shares right
            // away.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&
                    (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            }else {
                MainActivity.shareImage(activity, imageArray, position);
            }
            return true;
        }else if(item.getItemId() == R.id.menu_save){
            MainActivity.ensureCameraFolders(activity);
            // This is the same permission gate as share: a missing permission turns this click
            // into a request instead of a save.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&
                    (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            }else {
                MainActivity.saveImage(activity, imageArray, position);
            }
            return true;
        }
        // Unmatched items are also reported as handled.
        return true;
    }
}
