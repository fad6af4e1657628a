/*
 * Tests the grid screen started from the intent a category card really sends. Native graphics let
 * the design images be drawn, so a cell's centre colour can be compared with its design's.
 */
package com.jalbedex.offlinemehndidesigns;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ImageViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridActivityTest {

    @Test
    public void showsACellForEachDesignOfTheCategory() throws Exception {
        GridActivity grid = Browse.start(GridActivity.class, Browse.card(R.id.cFeetAndArms));
        // Runs the main looper so the cells are bound and laid out before their holders are looked
        // up.
        Browse.idle();
        RecyclerView cells = grid.findViewById(R.id.recyclerview);

        // Three is the cell count the armsandfeet category is expected to show, with titles
        // running from Image#0 to Image#2.
        assertEquals(3, cells.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            ImageViewHolder cell = (ImageViewHolder) cells.findViewHolderForAdapterPosition(i);
            assertEquals("Image#" + i, cell.titleView.getText().toString());
            assertEquals("armsandfeet", cell.typeView.getText().toString());
            assertEquals(Browse.design(grid, R.array.armsandfeet, i), Browse.shown(cell.image));
        }
    }

    @Test
    public void tappingACellShowsThatDesign() throws Exception {
        GridActivity grid = Browse.start(GridActivity.class, Browse.card(R.id.cHands));
        // The grid's own tap intent starts the design screen, so it gets exactly the extras that a
        // tap sends.
        MainActivity design = Browse.start(MainActivity.class, Browse.tapCell(grid, 2));

        assertEquals("Image#2", ((TextView) design.findViewById(R.id.hfval)).getText().toString());
        assertEquals(Browse.design(design, R.array.hands, 2), Browse.shown(design.findViewById(R.id.imgview1)));
    }
}
