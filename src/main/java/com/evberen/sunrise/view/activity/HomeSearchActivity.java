/*
 * Hosts the home search screen, with its own toolbar set as the action bar and an up arrow; start
 * launches it from a given context.
 */
package com.evberen.sunrise.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.evberen.sunrise.R;

public class HomeSearchActivity extends ProviderBaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        Toolbar appToolbar = findViewById(R.id.toolbar);
        // Setting the toolbar first makes getSupportActionBar return it, so the next line can
        // enable the up arrow.
        setSupportActionBar(appToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
