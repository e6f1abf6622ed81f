/*
 * Shows one weather reading for a farm's weather station on a chosen day, with a station spinner
 * and a date picker. Each resume fills the spinner from the farm's stations and picks the one with
 * the smallest priority value, and the newest stored reading for that station sets the day. For a
 * station and day, getWeather first queries the farm's weathers held in Realm and calls the API
 * only when none match; fetched readings are saved into the farm before one is shown. Values are
 * converted to the user's units and drawn again on a configuration event, and showFragment
 * switches between the data container and the error text.
 */
package com.client.irrigerconnect.features.weather;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.analytics.Event;
import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.bus.ChangeFragmentRequest;
import com.client.irrigerconnect.bus.ConfigurationChanged;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.data.Weather;
import com.client.irrigerconnect.model.data.WeatherStation;
import com.client.irrigerconnect.network.api.CallbackWrapper;
import com.client.irrigerconnect.network.api.model.Weathers;
import com.google.android.flexbox.FlexboxLayout;

import io.realm.Case;
import io.realm.Sort;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class WeatherFragment extends BaseHomeFragment
{
	/**
	 * Bundle key for the farm id; onCreate reads the literal "farm", which matches it.
	 */
	private static final String ARG_FARM = "farm";

	private View view;
	private Spinner spStations;
	private TextView tv_dateTime;
	private TextView tvMaxTemperature;
	private TextView tvMeanTemperature;
	private TextView tvMinTemperature;
	private TextView tvRadiation;
	private TextView tvUmidity;
	private TextView tvWindSpeed;
	private TextView tvRainfall;
	private TextView tvDayRainfall;
	private TextView tvHourRainfall;
	private TextView tvError;
	private TextView tvEto;
	private TextView tvEtoTitle;
	private ViewGroup fragmentContainer;
	private View humidityLayout;
	private View windSpeedLayout;

	private Farm farm;
	private WeatherStation stationSelected;
	private Weather currentWeather;
	/**
	 * UTC yyyy-MM-dd formatter used only to build the day prefix in getWeather's local query.
	 */
	private final SimpleDateFormat utcDateFormat = DateUtils.getUTCDateFormatter("yyyy-MM-dd");
	/**
	 * Day shown in the header and used for lookups; set by the date picker, by the newest stored
	 * reading in onFarmChanged and by every reading displayed.
	 */
	private final Calendar dateSelected = DateUtils.getUTCCalendarInstance();
	private ArrayAdapter<WeatherStation> aaStations;

	private User user;

	/**
	 * Only the id travels in the arguments; onCreate loads the Farm from Realm and throws if the
	 * arguments are absent.
	 */
	public static WeatherFragment newInstance(long farm)
	{
		WeatherFragment fragment = new WeatherFragment();
		Bundle args = new Bundle();
		args.putLong(ARG_FARM, farm);
		fragment.setArguments(args);
		return fragment;
	}

	private final DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
	{
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
		{
			// The picked day goes into dateSelected and the header first, so the label changes
			// even when no station is selected and no lookup follows.
			Calendar calendar = DateUtils.getCalendarInstance(dayOfMonth, monthOfYear, year);
			dateSelected.setTime(calendar.getTime());
			updateTextViewDateTime();

			if (stationSelected == null)
				return;
			// While the lookup runs, the container is hidden and the error text shows a searching
			// message instead.
			showFragment(false);
			tvError.setText(R.string.tv_weather_fragment_searching_weather);
			getWeather(stationSelected.getStationId(), calendar);
		}
	};

	private void getWeather(final long stationId, final Calendar calendar)
	{
		// The dateTime string must start with the formatted day, so the pattern is that day
		// followed by "*" and matches any hour of it; sorting descending returns the latest
		// reading of the day for this station.
		currentWeather = farm.getWeathers()
							.where()
							.equalTo("stationId", stationId)
							.and()
							.like("dateTime", utcDateFormat.format(calendar.getTime()) + "*", Case.INSENSITIVE)
							.sort("dateTime", Sort.DESCENDING)
							.findFirst();

		if (currentWeather != null)
		{
			onWeatherChanged(currentWeather);
		}
		else
		{
			// Calendar.MONTH is zero-based, so one is added: a calendar in March has MONTH 2 and
			// sends 3. The request is for the whole farm and day, not one station.
			autoCancelCall(
					App.getApi()
					   .getWeatherFromDate(farm.getFarmId(),
										   calendar.get(Calendar.YEAR),
										   (calendar.get(Calendar.MONTH) + 1),
										   calendar.get(Calendar.DAY_OF_MONTH))
			).enqueue(
					new CallbackWrapper<Weathers>()
					{
						@Override
						public void onResponse(Call<Weathers> call, Response<Weathers> response)
						{
							// status and body are filled by the wrapper in super.onResponse, so
							// that call must come before they are read.
							super.onResponse(call, response);
							if (status.equals("ok"))
							{
								if (body.getData() == null)
								{
									errorOnGetWeather();
									return;
								}
								final List<Weather> weathers = body.getData().weathers;
								// An empty list ends on the not-found message without storing
								// anything.
								if (weathers.isEmpty())
								{
									onWeatherChanged(null);
									return;
								}
								// Every returned reading is added to the farm in one Realm
								// transaction, so a later lookup for the same day and any of these
								// stations is answered locally.
								realm.executeTransaction(realm -> farm.getWeathers().addAll(weathers));

								// Shows the first reading whose station matches the current
								// selection; if none matches, or the selection is null by now, the
								// not-found message is shown.
								for (Weather weather : weathers)
								{
									if (stationSelected != null && weather.getStationId() == stationSelected.getStationId())
									{
										onWeatherChanged(weather);
										return;
									}
								}
								onWeatherChanged(null);
							}
							else
							{
								errorOnGetWeather();
							}
						}

						@Override
						public void onFailure(Call<Weathers> call, Throwable t)
						{
							super.onFailure(call, t);

							// No message once the activity is gone or the call was cancelled.
							if (getActivity() == null || getActivity().isFinishing())
								return;
							if (call.isCanceled())
								return;

							// A timeout only toasts, leaving the screen as it was, such as the
							// searching text; other failures show not found.
							if (t instanceof SocketTimeoutException)
								Utils.toast(getString(R.string.msg_failed_to_connect));
							else
								errorOnGetWeather();
						}
					});
		}
	}

	/**
	 * Delivered on the main thread only while registered, between onStart and onStop.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void farmChangedEvent(FarmSpinnerItemSelectedEvent event)
	{
		this.setFarm(event.farm);
	}

	public void onFarmChanged()
	{
		// The adapter and spinner exist only after onCreateView, so this does nothing before the
		// view is built.
		if (view == null)
			return;

		aaStations.clear();

		if (!farm.getWeatherStations().isEmpty())
		{
			aaStations.addAll(new ArrayList<>(farm.getWeatherStations()));
			// The station with the lowest priority value becomes the default, whatever station was
			// chosen before.
			final WeatherStation weatherStation = farm.getWeatherStations()
													  .where()
													  .sort("priority", Sort.ASCENDING)
													  .findFirst();

			if (weatherStation != null)
			{
				currentWeather = farm.getWeathers()
									 .where()
									 .equalTo("stationId", weatherStation.getStationId())
									 .sort("dateTime", Sort.DESCENDING)
									 .findFirst();

				// Without a stored reading, dateSelected keeps its previous value.
				if (currentWeather != null)
					dateSelected.setTime(currentWeather.getDateTime());

				updateTextViewDateTime();
				int position = aaStations.getPosition(weatherStation);
				if (position >= 0)
				{
					// Selects without animation, then loads weather directly for that station and
					// the day just set.
					spStations.setSelection(position, false);
					onStationSelected(weatherStation);
				}
			}
			else
			{
				errorOnGetWeather();
			}
		}
		else
		{
			// A farm without stations clears the current reading and shows not found.
			currentWeather = null;
			onStationSelected(null);
		}
	}

	/**
	 * Listen for configuration changes and convert the showed values
	 *
	 * @param configurationChanged Configuration changed event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserConfigurationChanged(final ConfigurationChanged configurationChanged)
	{
		// Redraws the held reading with the new units; when it is null the not-found message
		// appears.
		onWeatherChanged(currentWeather);
	}

	/**
	 * A null reading means not found; otherwise the reading becomes current and dateSelected moves
	 * to its own time, so the header shows when it was taken.
	 */
	private void onWeatherChanged(final Weather weather)
	{
		if (getActivity() == null || getActivity().isFinishing())
			return;

		if (weather == null)
		{
			errorOnGetWeather();
		}
		else
		{
			currentWeather = weather;
			showFragment(true);
			dateSelected.setTime(currentWeather.getDateTime());
			updateTextViewDateTime();
			tvMaxTemperature.setText(getString(R.string.weather_fragment_temperature_format,
											   user.convert_C_to_F_IfNeeded(weather.getMaxTemperature()),
											   user.getUnitC_F()));
			tvMeanTemperature.setText(getString(R.string.weather_fragment_temperature_format,
												user.convert_C_to_F_IfNeeded(weather.getMeanTemperature()),
												user.getUnitC_F()));
			tvMinTemperature.setText(getString(R.string.weather_fragment_temperature_format,
											   user.convert_C_to_F_IfNeeded(weather.getMinTemperature()),
											   user.getUnitC_F()));
			tvRadiation.setText(getString(R.string.weather_fragment_radiation_format,
										  user.formatDecimals(weather.getRadiation(), 1, 1),
										  getString(user.getUnitRadiation())));
			tvUmidity.setText(getString(R.string.weather_fragment_humidity_format,
										user.formatDecimals(weather.getHumidity(), 1, 1),
										"%"));
			tvWindSpeed.setText(getString(R.string.weather_fragment_wind_speed_format,
										  user.convert_MS_to_MPH_IfNeeded(weather.getWindSpeed()),
										  getString(user.getUnitMS_MPH())));
			configViewsAccordingDataType(weather);
		}
	}

	private void configViewsAccordingDataType(Weather weather)
	{
		// The wrap flags move the row break in the flexbox: hourly readings start a new row at
		// humidity, daily ones at wind speed.
		FlexboxLayout.LayoutParams humidityLayoutParams = (FlexboxLayout.LayoutParams) humidityLayout.getLayoutParams();
		FlexboxLayout.LayoutParams windSpeedLayoutParams = (FlexboxLayout.LayoutParams) windSpeedLayout.getLayoutParams();
		double eto;
		String etoTitle;

		if (weather.isHourly())
		{
			// Hourly readings carry the previous day's ETo and split rainfall into a day total and
			// the hour's amount; daily readings show their own ETo and one rainfall value.
			eto = weather.getPreviousEto();
			etoTitle = getString(R.string.tv_weather_fragment_previous_day_eto);
			humidityLayoutParams.setWrapBefore(true);
			windSpeedLayoutParams.setWrapBefore(false);

			tvRainfall.setVisibility(View.GONE);
			tvDayRainfall.setVisibility(View.VISIBLE);
			tvHourRainfall.setVisibility(View.VISIBLE);

			// An accumulated rainfall of -1 is shown as "-" instead of a converted number.
			String text = weather.getAccumulatedRainfall() == -1 ? "-" :
								  getString(R.string.weather_fragment_day_rainfall_format,
											user.convert_MM_to_Pol_IfNeeded(weather.getAccumulatedRainfall(), 2, 2),
											getString(user.getUnitMM_Pol()));
			tvDayRainfall.setText(text);
			tvHourRainfall.setText(getString(R.string.weather_fragment_hour_rainfall_format,
											 user.convert_MM_to_Pol_IfNeeded(weather.getRainfall(), 2, 2),
											 getString(user.getUnitMM_Pol())));
		}
		else
		{
			eto = weather.getEto();
			etoTitle = getString(R.string.tv_weather_fragment_eto);
			humidityLayoutParams.setWrapBefore(false);
			windSpeedLayoutParams.setWrapBefore(true);

			tvRainfall.setVisibility(View.VISIBLE);
			tvDayRainfall.setVisibility(View.GONE);
			tvHourRainfall.setVisibility(View.GONE);
			tvRainfall.setText(getString(R.string.weather_fragment_rainfall_format,
										 user.convert_MM_to_Pol_IfNeeded(weather.getRainfall(), 2, 2),
										 getString(user.getUnitMM_Pol())));
		}
		// The changed params are set back on each view so the layout is redone with the new wrap
		// flags.
		humidityLayout.setLayoutParams(humidityLayoutParams);
		windSpeedLayout.setLayoutParams(windSpeedLayoutParams);

		// An ETo of -1 is shown as "-", as with accumulated rainfall.
		if (eto == -1)
		{
			tvEto.setText("-");
		}
		else
		{
			tvEto.setText(getString(R.string.weather_fragment_eto_format,
									user.convert_MM_to_Pol_IfNeeded(eto, 2, 2),
									getString(user.getUnitMM_Pol())));
		}
		tvEtoTitle.setText(etoTitle);
	}

	private void errorOnGetWeather()
	{
		// Reached from network callbacks, so it returns when the activity is gone.
		if (getActivity() == null || getActivity().isFinishing())
			return;
		showFragment(false);
		tvError.setText(R.string.tv_weather_fragment_weather_not_found);
	}

	private void showFragment(final boolean show)
	{
		if (show)
		{
			fragmentContainer.setVisibility(View.VISIBLE);
			tvError.setVisibility(View.INVISIBLE);
		}
		else
		{
			fragmentContainer.setVisibility(View.INVISIBLE);
			tvError.setVisibility(View.VISIBLE);
		}
	}

	private void updateTextViewDateTime()
	{
		// The hourly format is used only when a station is selected, its type id is neither 4 nor
		// 6, and the current reading is hourly; otherwise the date-only format applies.
		boolean hourlyWeather = stationSelected != null
				&& stationSelected.getTypeId() != 4 && stationSelected.getTypeId() != 6
				&& currentWeather != null && currentWeather.isHourly();

		String dateFormat = user.getDataFormat(hourlyWeather, true);
		// Formatted in UTC, matching the UTC calendar in dateSelected.
		SimpleDateFormat dateFormatter = DateUtils.getUTCDateFormatter(dateFormat);
		tv_dateTime.setText(dateFormatter.format(dateSelected.getTime()));
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// A missing argument bundle throws here.
		if (getArguments() != null)
		{
			farmId = getArguments().getLong("farm");
		}
		else
		{
			throw new RuntimeException("WeatherFragment initialized without farm");
		}
		// Every value shown is formatted through this user, and the farm is loaded from the same
		// Realm instance.
		user = UserDAO.getUserFromRealm(realm);
		farm = FarmDAO.getFarm(this.realm, farmId);
	}

	@Override
	public void onStop()
	{
		// Paired with the registration in onStart, so bus events stop once the fragment is no
		// longer started.
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Override
	public void setFarm(Farm farm)
	{
		// Reloads only when no farm is held, the held object is no longer a valid Realm object,
		// the id differs, or the incoming farm is flagged updated; the same farm sent again is
		// ignored.
		if (this.farm == null || !this.farm.isValid() || this.farm.getFarmId() != farm.getFarmId() || farm.updated)
		{
			this.farm = farm;
			farmId = farm.getFarmId();
			onFarmChanged();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.fragment_weather, container, false);

		spStations = ((Spinner) view.findViewById(R.id.sp_weather_fragment_stations));
		// The indicator image opens the station dropdown, as tapping the spinner does.
		view.findViewById(R.id.iv_weather_fragment_station_indicator).setOnClickListener(v -> spStations.performClick());
		tv_dateTime = ((TextView) view.findViewById(R.id.tv_weather_fragment_datetime));
		tvMaxTemperature = ((TextView) view.findViewById(R.id.tv_weather_fragment_max_temperature));
		tvMeanTemperature = ((TextView) view.findViewById(R.id.tv_weather_fragment_mean_temperature));
		tvMinTemperature = ((TextView) view.findViewById(R.id.tv_weather_fragment_min_temperature));
		tvRadiation = ((TextView) view.findViewById(R.id.tv_weather_fragment_radiation));
		tvUmidity = ((TextView) view.findViewById(R.id.tv_weather_fragment_humidity));
		tvWindSpeed = ((TextView) view.findViewById(R.id.tv_weather_fragment_wind_speed));
		tvRainfall = ((TextView) view.findViewById(R.id.tv_weather_fragment_rainfall));
		tvDayRainfall = ((TextView) view.findViewById(R.id.tv_weather_fragment_day_rainfall));
		tvHourRainfall = ((TextView) view.findViewById(R.id.tv_weather_fragment_hour_rainfall));
		tvError = ((TextView) view.findViewById(R.id.tv_weather_fragment_error));
		tvEto = view.findViewById(R.id.tv_weather_fragment_eto);
		tvEtoTitle = view.findViewById(R.id.tv_weather_fragment_wind_eto_title);
		humidityLayout = view.findViewById(R.id.layout_humidity);
		windSpeedLayout = view.findViewById(R.id.layout_wind_speed);

		// Both the date label and its arrow open the date picker.
		tv_dateTime.setOnClickListener(v -> dataHoraClick());
		view.findViewById(R.id.iv_weather_fragment_datetime_arrow).setOnClickListener(v -> dataHoraClick());

		fragmentContainer = view.findViewById(R.id.fbl_weather_fragment_container);

		((AppCompatTextView) view.findViewById(R.id.tv_weather_fragment_go_to_prev_weather)).setOnClickListener(
				v ->
				{
					analytics.logEvent(new Event.ClickOn("weather_forecast", user, "Any tab", ""));
					// Posts a change-fragment request with -1 on the bus for the host to act on.
					EventBus.getDefault().post(new ChangeFragmentRequest(-1));
				});

		// Must run after spStations is bound; onFarmChanged fills the adapter created here.
		setStationsSpinner();

		return view;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		EventBus.getDefault().register(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Runs on every resume, rebuilding the station list and reloading weather from current
		// Realm data.
		onFarmChanged();
	}

	private void dataHoraClick()
	{
		if (getActivity() == null || getActivity().isFinishing())
			return;
		// A copy of dateSelected, so the picker opens on the shown day; Calendar.DATE equals
		// DAY_OF_MONTH.
		final Calendar calendar = DateUtils.getUTCCalendarInstance();
		calendar.setTime(dateSelected.getTime());
		DatePickerDialog dialog = new DatePickerDialog(getActivity(),
													   datePickerListener,
													   calendar.get(Calendar.YEAR),
													   calendar.get(Calendar.MONTH),
													   calendar.get(Calendar.DATE));
		dialog.show();
	}

	private void setStationsSpinner()
	{
		if (getActivity() == null)
			return;

		// The adapter needs a context, so nothing is set up without an activity.
		aaStations = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item);
		aaStations.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spStations.setAdapter(aaStations);

		spStations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// A station picked by the user is loaded for the day already in dateSelected, so
				// switching stations keeps the day.
				onStationSelected((WeatherStation) parent.getSelectedItem());
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
	}

	private void onStationSelected(WeatherStation station)
	{
		// Stored before loading so the response callback and the header format see the new
		// station.
		stationSelected = station;

		if (station == null)
		{
			errorOnGetWeather();
		}
		else
		{
			getWeather(station.getStationId(), dateSelected);
		}
	}

}
