package com.client.irrigerconnect.features.indicator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.bus.ConfigurationChanged;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.User;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragmento responsável por exibir indicadores associados a uma fazenda.
 * Escuta mudanças de fazenda ou do usuário e atualiza a UI correspondente.
 */
public class IndicatorFragment extends BaseHomeFragment {

    private static final String ARG_FARM = "farm";

    private Farm farm;
    private User user;
    private View view;

    /**
     * Cria uma nova instância deste fragmento com ID da fazenda.
     */
    public static IndicatorFragment newInstance(long farmId) {
        IndicatorFragment fragment = new IndicatorFragment();
        Bundle args = new Bundle();
        // Only the ID goes into the arguments, so the fragment can reload the farm from Realm
        // after being recreated.
        args.putLong(ARG_FARM, farmId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Escuta evento de alteração de fazenda via EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void farmChangedEvent(FarmSpinnerItemSelectedEvent event) {
        setFarm(event.farm);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must be created through newInstance; without arguments there is no farm ID
        // to load.
        if (getArguments() == null) {
            throw new RuntimeException("IndicatorFragment inicializado sem farm");
        }

        farmId = getArguments().getLong(ARG_FARM);

        // Recupera o usuário do Realm
        user = UserDAO.getUserFromRealm(realm);

        // Recupera a fazenda do Realm
        farm = FarmDAO.getFarm(realm, farmId);
        // If the farm is not in Realm, the fragment waits for a FarmSpinnerItemSelectedEvent to
        // supply one.
        if (farm != null) {
            // Because farm was just assigned, this call reaches onFarmChanged only when the farm
            // is flagged updated.
            setFarm(farm);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void setFarm(Farm newFarm) {
        // Refreshes only with no usable current farm, a different ID, or an updated flag; repeated
        // events for the same unchanged farm are ignored.
        if (farm == null || !farm.isValid() || farm.getFarmId() != newFarm.getFarmId() || newFarm.updated) {
            farm = newFarm;
            farmId = newFarm.getFarmId();
            onFarmChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_indicators, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so farm and configuration events arrive only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes the view, even when the farm did not change.
        onFarmChanged();
    }

    /**
     * Método chamado quando a fazenda muda.
     * Pode ser sobrescrito por subclasses para atualizar a UI.
     */
    public void onFarmChanged() {
    }

    /**
     * Escuta mudanças na configuração do usuário.
     * Pode ser sobrescrito por subclasses para aplicar novas preferências.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserConfigurationChanged(ConfigurationChanged event) {
    }
}
