/*
 * Shows a list of number ranges and wires three buttons: draw a random number in each range on
 * screen, append a default 1–10 range, or remove the last range. The first range's bounds are
 * restored from private preferences at start and written back when the activity is destroyed, so
 * only that range persists.
 */
package com.lorlaren.randomnumbergenerator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private ImageButton generateButton;

    private AdView mAdView;

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private RandomRangeRecyclerViewAdapter mAdapter;
    private List<RandomRange> list;

    private ImageButton addButton;
    private ImageButton removeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        loadComponents();

        initializeHandlers();

        // This must follow initializeHandlers, which creates the list and its first range that
        // this call overwrites; in the reverse order, list is still null.
        loadPreferences();

        initializeAds();
    }

    private void loadComponents() {
        generateButton=findViewById(R.id.btn_generate);

        mAdView = findViewById(R.id.adView);

        mRecyclerView = findViewById(R.id.my_recycler_view);

        removeButton=findViewById(R.id.btn_remove);
        addButton=findViewById(R.id.btn_add);
    }

    private void initializeHandlers() {
        this.mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        list = new ArrayList<>();
        // The adapter keeps this same list object, so its add and remove calls change what
        // onDestroy later reads.
        list.add(new RandomRange(1,10));

        // With a null listener, the adapter's row click handler does nothing.
        mAdapter= new RandomRangeRecyclerViewAdapter(list,null,this);
        mRecyclerView.setAdapter(mAdapter);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.randomAll();
                // Half a turn about the button's centre, because both pivots are 0.5 of its own
                // size.
                Animation rotate = new RotateAnimation(0,180,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                rotate.setDuration(200);
                generateButton.startAnimation(rotate);
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.addDefault();
            }
        });

        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.removeLast();
            }
        });
    }

    private void initializeAds() {
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    private void loadPreferences() {
        // Private mode: the file is readable only by this app.
        SharedPreferences preferences = getSharedPreferences("this",MODE_PRIVATE);

        // These defaults match the range built above, so on first launch the row still shows 1 and
        // 10.
        int from = preferences.getInt("from",1);
        int to = preferences.getInt("to",10);
        list.get(0).setFrom(from);
        list.get(0).setTo(to);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        SharedPreferences preferences = getSharedPreferences("this",MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // If every range was removed, nothing is written and the values stored earlier stay. The
        // range's bounds only take typed text when Generate is pressed, so edits never drawn with
        // are not saved.
        if (!list.isEmpty()) {
            editor.putInt("from", list.get(0).getFrom());
            editor.putInt("to", list.get(0).getTo());
        }

        // commit writes synchronously, so the values are on disk before this method returns.
        editor.commit();
    }
}
