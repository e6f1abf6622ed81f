package com.client.irrigerconnect.features.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.model.data.Farm;

import io.realm.Case;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter para exibir a lista de fazendas.
 * Suporta filtros (por país ou por nome) e notifica um callback quando uma fazenda é clicada.
 */
public class FarmListAdapter extends RecyclerView.Adapter<FarmListAdapter.FarmViewHolder> {

    private final LayoutInflater inflater;
    private final List<Farm> filteredFarms = new ArrayList<>();
    private RealmList<Farm> farms;

    private OnItemClickListener onItemClickListener;
    private boolean isFiltered = false;

    public FarmListAdapter(@NonNull Context context, RealmList<Farm> farms) {
        this.farms = farms;
        inflater = LayoutInflater.from(context);
        // A null list is replaced with an empty RealmList, so getItemCount and the filters can
        // read farms without a null check.
        if (this.farms == null) {
            this.farms = new RealmList<>();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setFarms(RealmList<Farm> farms) {
        this.farms = farms;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // getItemCount and getItem must read the same list; while a filter is active both use
        // filteredFarms, otherwise positions could run past the end.
        return isFiltered ? filteredFarms.size() : farms.size();
    }

    @NonNull
    @Override
    public FarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_spinner_farms, parent, false);
        return new FarmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FarmViewHolder holder, int position) {
        Farm farm = getItem(position);
        if (farm == null) return;

        holder.tvName.setText(farm.getName());
        // The field is read at click time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClicked(farm));
    }

    @Override
    public long getItemId(int position) {
        Farm currentFarm = getItem(position);
        // Falls back to the position when the farm is missing or no longer valid in Realm.
        return (currentFarm != null && currentFarm.isValid()) ? currentFarm.getFarmId() : position;
    }

    public Farm getItem(int position) {
        return isFiltered ? filteredFarms.get(position) : farms.get(position);
    }

    /**
     * Filtra fazendas por ID do país.
     */
    public void filterByCountry(long countryId) {
        filteredFarms.clear();
        // The matches are copied into filteredFarms, so later changes to farms show only after
        // filtering again.
        if (farms.isManaged()) {
            filteredFarms.addAll(farms.where().equalTo("countryId", countryId).findAll());
        }
        // The flag stays true even with zero matches, so an empty result shows an empty list, not
        // every farm.
        isFiltered = true;
        notifyDataSetChanged();
    }

    /**
     * Filtra fazendas por nome (case-insensitive).
     */
    public void filterByName(String name) {
        filteredFarms.clear();
        if (farms.isManaged()) {
            filteredFarms.addAll(farms.where().contains("name", name, Case.INSENSITIVE).findAll());
        }
        isFiltered = true;
        notifyDataSetChanged();
    }

    /**
     * Limpa o filtro aplicado.
     */
    public void clearFilter() {
        // Only clearFilter switches the adapter back to the full list.
        filteredFarms.clear();
        isFiltered = false;
        notifyDataSetChanged();
    }

    /**
     * Interface para capturar cliques em itens da lista.
     */
    interface OnItemClickListener {
        void onItemClicked(Farm farm);
    }

    /**
     * ViewHolder que mantém referência ao nome da fazenda.
     */
    public static class FarmViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public FarmViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.sp_farms);
        }
    }
}
