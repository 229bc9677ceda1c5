/*
 * Inflates a fixed layout through view binding and sets it as the content, with no listeners and
 * no data loading.
 */
package com.sydarix.ShuvattaKaziOffice;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sydarix.ShuvattaKaziOffice.databinding.ActivityWorkBinding;

/**
 * Shows what the app is for.
 */
public class Work extends AppCompatActivity {
    private ActivityWorkBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWorkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
