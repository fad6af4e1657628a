/*
 * Sets the grid layout, lays its recycler view out in vertical staggered columns, and gives
 * GridImageAdapter the "type" extra together with this activity to supply the cells.
 */
package com.jalbedex.offlinemehndidesigns;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.listeners.GridImageAdapter;

/**
 * Grid of the designs of the category named by the "type" extra, two columns wide.
 */
public class GridActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // Staggered columns let cells of different heights pack under each other without gaps in a
        // row.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // getStringExtra returns null when the starting intent has no "type" extra.
        recyclerView.setAdapter(new GridImageAdapter(getIntent().getStringExtra("type"), this));
    }
}
