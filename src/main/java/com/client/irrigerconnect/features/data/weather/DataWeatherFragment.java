/*
 * Shows one day's weather record for the first weather station of the selected farm, read from
 * Realm and converted into the user's units for display. Data is reloaded on start and whenever
 * EventBus delivers a date, configuration or farm change. Each reload tries an id with a single
 * "|" delimiter first, then "||", and clears the fields if neither matches. saveWeather does the
 * reverse: it builds a Weather from the inputs converted back to metric units, stores it flagged
 * for upload and requests a sync. The parent fragment must implement IDataGetter, and it is bound
 * in onCreate before any lookup runs.
 */
package com.client.irrigerconnect.features.data.weather;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.bus.ConfigurationChanged;
import com.client.irrigerconnect.bus.DataDateChanged;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.DecimalReplaceTextWatcher;
import com.client.irrigerconnect.common.util.ViewHelper;
import com.client.irrigerconnect.features.data.IDataGetter;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.data.Weather;
import com.client.irrigerconnect.sync.SyncManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Sort;

import java.text.Format;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataWeatherFragment extends BaseHomeFragment {

  //Usuário, utilizado para pegar configurações como formatação de data, hora, número, etc
  private User user;
  //Interface de dados da página 'Dados'
  private IDataGetter infoGetter;
  //Fazenda selecionada
  private Farm farm;

  /*
  Views
   */

  // EditTexts
  private TextInputEditText tiet_clima_tempMax;
  private TextInputEditText tiet_clima_tempMed;
  private TextInputEditText tiet_clima_tempMin;
  private TextInputEditText tiet_clima_umidadeRelativa;
  private TextInputEditText tiet_clima_velVento;
  private TextInputEditText tiet_clima_radiacao;
  private TextInputEditText tiet_clima_chuva;

  // TextInputLayouts
  private TextInputLayout til_clima_tempMax;
  private TextInputLayout til_clima_tempMed;
  private TextInputLayout til_clima_tempMin;
  private TextInputLayout til_clima_umidadeRelativa;
  private TextInputLayout til_clima_velVento;
  private TextInputLayout til_clima_radiacao;
  private TextInputLayout til_clima_chuva;

  // FloatingActionButtons
  private FloatingActionButton fabSaveWeather;

  /**
   * The empty Bundle matters: onCreate throws when getArguments() is null, so creating the
   * fragment any other way fails.
   */
  public static DataWeatherFragment newInstance() {
    DataWeatherFragment fragment = new DataWeatherFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Runs on the main thread because the handler touches views; reloads the record for the parent's
   * newly selected date.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDateChanged(DataDateChanged e) {
    onWeatherChanged();
  }

  /**
   * Looks up the single "|" id first and the "||" id second. For a date that only has a record
   * written by saveWeather, the first query returns null and the second finds it. If both are null
   * the fields are cleared. Either way the save button and fields are then set to their fixed
   * disabled state.
   */
  private void onWeatherChanged() {
    Weather weather = getWeatherFromDB(false);
    if (weather == null) {
      weather = getWeatherFromDB(true);
      if (weather == null) {
        resetFields();
      } else {
        setFields(weather);
      }
    } else {
      setFields(weather);
    }
    updateSaveButton();
  }

  /**
   * Builds a Realm like pattern of station id, delimiter, UTC "yyyy-MM-dd HH:mm:ss" of the
   * parent's date, and a trailing "*". The same date pattern must also match dateTime. Sorting
   * descending returns the newest match, or null. The farm must have at least one weather station,
   * since get(0) is read directly.
   */
  private Weather getWeatherFromDB(boolean extra) {
    // Pega formatador para pegar dados do Weather em que id contém esta data
    Format dateIdFormatter = DateUtils.getUTCDateFormatter("yyyy-MM-dd HH:mm:ss");
    // Utiliza weatherId para dados inseridos manualmente, e time para dados inseridos antigamente
    String delimitador = extra ? "|" + "|" : "|"; // TODO verificar a importância do delimitador no dadosClima
    // Cria padrão que casa com qualquer horário desta data
    String dateFormat = dateIdFormatter.format(infoGetter.getDate().getTime()) + "*";
    // Atualiza dados do clima com o que está no banco de dados
    return realm.where(Weather.class)
        .like("weatherId", farm.getWeatherStations().get(0).getStationId() + delimitador + dateFormat)
        .like("dateTime", dateFormat)
        .sort("dateTime", Sort.DESCENDING).findFirst();
  }

  /**
   * Errors are cleared along with the text so that a message left by a failed save does not stay
   * on the fields after moving to a date with no data.
   */
  private void resetFields() {
    // Limpa os campos
    tiet_clima_tempMax.setText("");
    tiet_clima_tempMed.setText("");
    tiet_clima_tempMin.setText("");
    tiet_clima_umidadeRelativa.setText("");
    tiet_clima_velVento.setText("");
    tiet_clima_radiacao.setText("");
    tiet_clima_chuva.setText("");
    tiet_clima_tempMax.setError(null);
    tiet_clima_tempMed.setError(null);
    tiet_clima_tempMin.setError(null);
    tiet_clima_umidadeRelativa.setError(null);
    tiet_clima_velVento.setError(null);
    tiet_clima_radiacao.setError(null);
    tiet_clima_chuva.setError(null);
  }

  /**
   * Each stored metric value goes through the user's conversion or formatting before display.
   * Temperatures may become Fahrenheit, wind m/s may become mph, and rainfall mm may become
   * inches. Humidity is formatted with 0 as its argument and radiation is never unit-converted.
   * requireActivity throws if the fragment is detached.
   */
  private void setFields(Weather weather) {
    Context ctx = requireActivity();
    tiet_clima_tempMax.setText(ctx.getString(R.string.no_unit_number_format,
        user.convert_C_to_F_IfNeeded(weather.getMaxTemperature(), 2, 2)));
    tiet_clima_tempMed.setText(ctx.getString(R.string.no_unit_number_format,
        user.convert_C_to_F_IfNeeded(weather.getMeanTemperature(), 2, 2)));
    tiet_clima_tempMin.setText(ctx.getString(R.string.no_unit_number_format,
        user.convert_C_to_F_IfNeeded(weather.getMinTemperature(), 2, 2)));
    tiet_clima_umidadeRelativa.setText(ctx.getString(R.string.no_unit_number_format,
        user.formatDecimals(weather.getHumidity(), 0)));
    tiet_clima_velVento.setText(ctx.getString(R.string.no_unit_number_format,
        user.convert_MS_to_MPH_IfNeeded(weather.getWindSpeed(), 2, 2)));
    tiet_clima_radiacao.setText(ctx.getString(R.string.no_unit_number_format,
        user.formatDecimals(weather.getRadiation(), 2, 2)));
    tiet_clima_chuva.setText(ctx.getString(R.string.no_unit_number_format,
        user.convert_MM_to_Pol_IfNeeded(weather.getRainfall(), 2, 2)));
  }

  /**
   * Called after every reload, so the button stays hidden and the inputs stay locked whatever
   * record is shown.
   */
  private void updateSaveButton() {
    // Edição manual desativada: esconde o botão e bloqueia os campos
    fabSaveWeather.setVisibility(View.GONE);
    setEnableFields(false);
  }

  /**
   * Enabling or disabling the TextInputLayout also affects the edit text it wraps.
   */
  private void setEnableFields(boolean isManager) {
    til_clima_tempMax.setEnabled(isManager);
    til_clima_tempMed.setEnabled(isManager);
    til_clima_tempMin.setEnabled(isManager);
    til_clima_umidadeRelativa.setEnabled(isManager);
    til_clima_velVento.setEnabled(isManager);
    til_clima_radiacao.setEnabled(isManager);
    til_clima_chuva.setEnabled(isManager);
  }

  /**
   * Order matters here: onAttachParentFragment must set infoGetter before getFarmId is called on
   * it, and the farm is then loaded with the inherited realm.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() == null) {
      throw new RuntimeException(getClass().getSimpleName() + " initialized without arguments");
    }
    onAttachParentFragment(getParentFragment());
    farmId = infoGetter.getFarmId();
    farm = FarmDAO.getFarm(realm, farmId);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Pairs with the register call in onStart, so a stopped fragment receives no bus events and a
   * later onStart can register again.
   */
  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Keeps farm and the inherited farmId in step before reloading, so the next lookup uses the new
   * farm's station.
   */
  @Override
  public void setFarm(Farm farm) {
    this.farm = farm;
    farmId = farm.getFarmId();
    onFarmChanged();
  }

  /**
   * An object that does not implement IDataGetter fails the cast, and the exception is rethrown
   * with the parent named in the message.
   */
  private void onAttachParentFragment(Fragment parentFragment) {
    try {
      infoGetter = (IDataGetter) parentFragment;
    } catch (Exception e) {
      throw new ClassCastException(parentFragment.toString() + " must implement IDadosGetter");
    }
  }

  /**
   * The view returned by super is replaced by the inflated layout. user must be loaded before
   * assignInputViews, which reads its decimal separator.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    rootView = inflater.inflate(R.layout.fragment_data_weather, container, false);

    user = UserDAO.getUserFromRealm(realm);

    assignInputViews(rootView);
    setHints();

    fabSaveWeather = rootView.findViewById(R.id.fab_data_weather_save);
    fabSaveWeather.setOnClickListener(v -> saveWeather());

    return rootView;
  }

  private void assignInputViews(View rootView) {
    // EditTexts
    tiet_clima_tempMax = rootView.findViewById(R.id.et_adapter_data_weather_max_temperature);
    til_clima_tempMax = rootView.findViewById(R.id.til_adapter_data_weather_max_temperature);
    tiet_clima_tempMed = rootView.findViewById(R.id.et_adapter_data_weather_mean_temperature);
    til_clima_tempMed = rootView.findViewById(R.id.til_adapter_data_weather_mean_temperature);
    tiet_clima_tempMin = rootView.findViewById(R.id.et_adapter_data_weather_min_temperature);
    til_clima_tempMin = rootView.findViewById(R.id.til_adapter_data_weather_min_temperature);
    tiet_clima_umidadeRelativa = rootView.findViewById(R.id.et_adapter_data_weather_humidity);
    til_clima_umidadeRelativa = rootView.findViewById(R.id.til_adapter_data_weather_humidity);
    tiet_clima_velVento = rootView.findViewById(R.id.et_adapter_data_weather_wind_speed);
    til_clima_velVento = rootView.findViewById(R.id.til_adapter_data_weather_wind_speed);
    tiet_clima_radiacao = rootView.findViewById(R.id.et_adapter_data_weather_radiation);
    til_clima_radiacao = rootView.findViewById(R.id.til_adapter_data_weather_radiation);
    tiet_clima_chuva = rootView.findViewById(R.id.et_adapter_data_weather_rainfall);
    til_clima_chuva = rootView.findViewById(R.id.til_adapter_data_weather_rainfall);

    // The separator comes from the user's number format and is given to a watcher on six numeric
    // fields. The humidity field gets no watcher.
    char decimalSeparator = user.getDecimalFormat().getDecimalFormatSymbols().getDecimalSeparator();

    tiet_clima_tempMax.addTextChangedListener(
        new DecimalReplaceTextWatcher(decimalSeparator));
    tiet_clima_tempMed.addTextChangedListener(
        new DecimalReplaceTextWatcher(decimalSeparator));
    tiet_clima_tempMin.addTextChangedListener(
        new DecimalReplaceTextWatcher(decimalSeparator));
    tiet_clima_chuva.addTextChangedListener(
        new DecimalReplaceTextWatcher(decimalSeparator));
    tiet_clima_radiacao.addTextChangedListener(
        new DecimalReplaceTextWatcher(decimalSeparator));
    tiet_clima_velVento.addTextChangedListener(
        new DecimalReplaceTextWatcher(decimalSeparator));
  }

  /**
   * Unit labels follow the user's preferences and are passed into an HTML unit string before
   * Html.fromHtml renders it. Humidity always uses a literal "%".
   */
  private void setHints() {
    til_clima_tempMax.setHint(Html.fromHtml(getString(R.string.adapter_data_weather_max_temperature,
        getString(R.string.adapter_data_unit_html, user.getUnitC_F()))));
    til_clima_tempMed.setHint(Html.fromHtml(getString(R.string.adapter_data_weather_mean_temperature,
        getString(R.string.adapter_data_unit_html, user.getUnitC_F()))));
    til_clima_tempMin.setHint(Html.fromHtml(getString(R.string.adapter_data_weather_min_temperature,
        getString(R.string.adapter_data_unit_html, user.getUnitC_F()))));
    til_clima_umidadeRelativa.setHint(Html.fromHtml(getString(R.string.adapter_data_weather_relative_humidity,
        getString(R.string.adapter_data_unit_html, "%"))));
    til_clima_velVento.setHint(Html.fromHtml(getString(R.string.adapter_data_weather_wind_speed,
        getString(R.string.adapter_data_unit_html, getString(user.getUnitMS_MPH())))));
    til_clima_radiacao.setHint(Html.fromHtml(getString(R.string.adapter_data_weather_solar_radiation,
        getString(R.string.adapter_data_unit_html, getString(user.getUnitRadiation())))));
    til_clima_chuva.setHint(Html.fromHtml(getString(R.string.adapter_data_weather_rainfall,
        getString(R.string.adapter_data_unit_html, getString(user.getUnitMM_Pol())))));
  }

  /**
   * inputView is updated before each parse so that the catch block marks the field that failed.
   * For example, a humidity of 120 passes parsing but throws in the range check, so the error
   * appears on the humidity field and nothing is saved. A failure before the first field is
   * reached sets no error.
   */
  private void saveWeather() {
    Format dateIdFormatter = DateUtils.getUTCDateFormatter("yyyy-MM-dd HH:mm:ss");
    TextInputEditText inputView = null;
    Weather weather = new Weather();
    // Marks the record for upload by the sync that is requested after the write.
    weather.setUploadNeeded(true);
    try {
      weather.setDateTime(infoGetter.getDate());
      // The "||" delimiter is what the second lookup in onWeatherChanged searches for, so a saved
      // record is found again on reload.
      weather.setWeatherId(farm.getWeatherStations().get(0).getStationId()
          + "||" + dateIdFormatter.format(weather.getDateTime().getTime()));
      inputView = tiet_clima_tempMax;
      // Values are converted back from the user's display units to the stored metric units, which
      // reverses setFields.
      weather.setMaxTemperature(user.convert_F_to_C_IfNeeded(ViewHelper.parseDouble(inputView)));
      inputView = tiet_clima_tempMed;
      weather.setMeanTemperature(user.convert_F_to_C_IfNeeded(ViewHelper.parseDouble(inputView)));
      inputView = tiet_clima_tempMin;
      weather.setMinTemperature(user.convert_F_to_C_IfNeeded(ViewHelper.parseDouble(inputView)));
      inputView = tiet_clima_umidadeRelativa;
      double humidity = ViewHelper.parseDouble(inputView);
      if (humidity > 100) {
        throw new RuntimeException("Umidade muito alta");
      }
      weather.setHumidity(humidity);

      inputView = tiet_clima_velVento;
      weather.setWindSpeed(user.convert_MPH_to_MS_IfNeeded(ViewHelper.parseDouble(inputView)));
      inputView = tiet_clima_radiacao;
      weather.setRadiation(ViewHelper.parseDouble(inputView));
      inputView = tiet_clima_chuva;
      weather.setRainfall(user.convert_Pol_to_MM_IfNeeded(ViewHelper.parseDouble(inputView)));

    } catch (Exception e) {
      e.printStackTrace();
      if (inputView != null)
        inputView.setError(getString(R.string.error_invalid_input));
      return;
    }

    try {
      // insertOrUpdate replaces any record that has the same id, so saving the same date again
      // overwrites it instead of adding a duplicate. If the write fails, the method returns
      // without the toast or the sync.
      realm.executeTransaction(realm -> realm.insertOrUpdate(weather));
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }

    Toast.makeText(getContext(), R.string.saved_data_offline_successfully, Toast.LENGTH_LONG).show();

    // Sincronização instantânea
    SyncManager.requestSync();
  }

  /**
   * Loads data before registering, so the fields are filled even if no event arrives.
   */
  @Override
  public void onStart() {
    super.onStart();
    onWeatherChanged();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * A settings change can alter units and number formats, so the fields are reloaded and
   * reformatted.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserConfigurationChanged(ConfigurationChanged e) {
    onWeatherChanged();
  }

  /**
   * Switches to the farm chosen in the spinner and reloads through setFarm.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void farmChangedEvent(FarmSpinnerItemSelectedEvent e) {
    setFarm(e.farm);
  }


  /**
   * A new farm means a different station id in the lookup pattern, so the record is fetched again.
   */
  private void onFarmChanged() {
    onWeatherChanged();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }
}
