/*
 * Lists the packages the server returns for the stored owner id and opens a package's details on a
 * tap. onCreate sets up the list with an inner adapter that reads the shared packages list, then
 * getPackages fills that list asynchronously, so the rows always show what the last successful
 * answer put there. openPackage copies whichever of the two extras this screen received, so the
 * details screen can tell a new subscription from a package change.
 */
package com.ixmerex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixmerex.client.R;
import com.ixmerex.interfaces.ApiInterface;
import com.ixmerex.models.AllPackagesModel.AllPackageModel;
import com.ixmerex.models.AllPackagesModel.VALUE;
import com.ixmerex.network.RestApi;
import com.ixmerex.utils.AppSharedPreference;
import com.ixmerex.utils.AppUtils;
import com.ixmerex.utils.Constant;
import com.ixmerex.utils.Foreground;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The club's packages. A tap opens the package's details, passing on the "subscribe" or
 * "change_package" extra this screen was started with.
 */
public class AllPackageActivity extends AppCompatActivity {
    /**
     * Shared by the response callback, which replaces its contents, and the adapter, which reads
     * it by position. It starts empty, so no rows show until the first answer arrives.
     */
    private final List<VALUE> packages = new ArrayList<>();
    private RecyclerView recycler;
    private TextView tvNoPackagesAvailable;
    private AppUtils appUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectpackage);
        Foreground.get().addListener(this);
        appUtils = AppUtils.getInstance();
        tvNoPackagesAvailable = findViewById(R.id.tv_no_packages_available);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new PackageAdapter());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The fetch starts only after the adapter is set, because the callback calls
        // notifyDataSetChanged through recycler.getAdapter().
        getPackages();
    }

    private void getPackages() {
        appUtils.showProgressDialog(this, getString(R.string.please_wait));
        HashMap<String, String> params = new HashMap<>();
        // The endpoint is told which action to run by this name; the owner id is whatever the
        // stored preference holds.
        params.put(Constant.ACTION, "getPackages");
        params.put(Constant.OWNER_ID, AppSharedPreference.getString(this, Constant.OWNER_ID));
        RestApi.createService(ApiInterface.class).getPackages(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                appUtils.hideProgressDialog();
                try {
                    // A null body or unreadable JSON throws here, before the list is touched, so
                    // the old rows stay and only the toast appears.
                    AllPackageModel model = new ObjectMapper().readValue(response.body().string(), AllPackageModel.class);
                    // Clearing before the check means an answer that is not 200 empties the list,
                    // so the empty-state text shows instead of stale packages.
                    packages.clear();
                    // CODE is compared through its text, so whatever type it holds, only a value
                    // that prints exactly as 200 counts as success.
                    if (model.getCODE().toString().equals("200") && model.getVALUE() != null) {
                        packages.addAll(model.getVALUE());
                    }
                    // Only the message is toggled: zero packages shows it, one or more hides it.
                    tvNoPackagesAvailable.setVisibility(packages.isEmpty() ? View.VISIBLE : View.GONE);
                    recycler.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    appUtils.showToast(AllPackageActivity.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                appUtils.hideProgressDialog();
                appUtils.showToast(AllPackageActivity.this, getString(R.string.something_went_wrong));
            }
        });
    }

    private void openPackage(VALUE item) {
        Intent intent = new Intent(this, PackageDetailsActivity.class).putExtra(Constant.PACKAGE_ID, item.getPackageId());
        // Each extra is copied only when present. A screen started with neither passes only the
        // package id, and one started with both passes both.
        for (String extra : new String[] {"subscribe", "change_package"}) {
            if (getIntent().getStringExtra(extra) != null) {
                intent.putExtra(extra, getIntent().getStringExtra(extra));
            }
        }
        startActivity(intent);
    }

    private class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item_new, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The click listener is replaced on every bind, so a recycled row opens the package it
            // now shows, not the one it showed before.
            VALUE item = packages.get(position);
            holder.tvPackage.setText(item.getPackageName());
            holder.tvPrice.setText(item.getPrice());
            holder.tvDetails.setText(item.getPacDesc());
            holder.itemView.setOnClickListener(v -> openPackage(item));
        }

        @Override
        public int getItemCount() {
            return packages.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView tvPackage;
            final TextView tvPrice;
            final TextView tvDetails;

            Holder(View itemView) {
                super(itemView);
                tvPackage = itemView.findViewById(R.id.tv_package);
                tvPrice = itemView.findViewById(R.id.tv_price);
                tvDetails = itemView.findViewById(R.id.tv_details);
            }
        }
    }
}
