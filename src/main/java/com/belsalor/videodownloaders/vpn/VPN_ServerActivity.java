/*
 * A country picker for the VPN. onCreate shows the spinner and asks the SDK backend for its
 * country list. Success hides the spinner and fills the RecyclerView, while failure hides it and
 * shows the error in a toast. Each row shows the localized name of a country code. A tap ends the
 * activity and returns that code.
 */
package com.belsalor.videodownloaders.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belsalor.videodownloaders.R;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;

import java.util.List;
import java.util.Locale;

/**
 * Lists the countries the VPN backend offers; a tapped one is returned to the caller as
 * EXTRA_COUNTRY.
 */
public class VPN_ServerActivity extends AppCompatActivity {
    /**
     * The result holds the raw country code, e.g. "DE", not the name shown in the row.
     */
    public static final String EXTRA_COUNTRY = "country";
    public ProgressBar regionsProgressBar;
    public RecyclerView regionsRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_server);
        ButterKnife.bind(this);
        // The spinner stays visible until one of the two callbacks answers, and both of them hide
        // it.
        regionsProgressBar.setVisibility(View.VISIBLE);
        UnifiedSDK.getInstance().getBackend().countries(new Callback<List<String>>() {
            @Override
            public void success(List<String> countries) {
                regionsProgressBar.setVisibility(View.GONE);
                // The adapter is created only here, so after a failure the list has no adapter and
                // shows no rows.
                regionsRecyclerView.setAdapter(new RegionListAdapter(countries));
            }

            @Override
            public void failure(VpnException error) {
                regionsProgressBar.setVisibility(View.GONE);
                // The screen stays open after the error. Leaving with back sets no result, so the
                // caller sees RESULT_CANCELED and does not connect.
                Toast.makeText(VPN_ServerActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public class RegionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<String> countries;

        public RegionListAdapter(List<String> countries) {
            this.countries = countries;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are plain TextViews built in code, with 40 px of padding at the sides and 32 px
            // at the top and bottom; no layout is inflated.
            TextView row = new TextView(parent.getContext());
            row.setPadding(40, 32, 40, 32);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String country = countries.get(position);
            ((TextView) holder.itemView).setText(new Locale("", country).getDisplayCountry());
            // The listener is replaced on every bind, so a recycled row always returns the country
            // it currently shows.
            holder.itemView.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_COUNTRY, country));
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }
    }
}
