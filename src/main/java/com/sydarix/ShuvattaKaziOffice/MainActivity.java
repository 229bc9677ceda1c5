/*
 * Home screen that wires five cards to five screens. Each tap starts the target screen on top
 * without finishing this one, so back returns here.
 */
package com.sydarix.ShuvattaKaziOffice;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * Main screen: each card opens one of the app's screens.
 */
public class MainActivity extends AppCompatActivity {
    CardView insertDataa, showData, search, setting, packageBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below must come after setContentView, or they would return null
        // and the listener setup would throw.
        setContentView(R.layout.activity_main);

        insertDataa = findViewById(R.id.insertDataa);
        showData = findViewById(R.id.showData);
        search = findViewById(R.id.search);
        setting = findViewById(R.id.setting);
        packageBuy = findViewById(R.id.packageBuy);

        insertDataa.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, InputFieldActivity.class)));
        showData.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, ShowAllData.class)));
        search.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, SearchActivity.class)));
        setting.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, Setting.class)));
        // The plans card opens the same MembershipPlanActivity that SubscriptionStatusFragment
        // opens.
        packageBuy.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, MembershipPlanActivity.class)));
    }
}
