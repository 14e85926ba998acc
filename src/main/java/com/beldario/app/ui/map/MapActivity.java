/*
 * Shows one location on an embedded map and hands it to an external navigation app. The
 * coordinates and place name come from intent extras read in onPreInitView. onCreate sets up the
 * map with traffic shown and drops a marker at that point. The navigation button passes the same
 * three values to MapNavigator.navigate. The MapView follows the activity's lifecycle through the
 * forwarded create, resume, pause and destroy calls.
 */
package com.beldario.app.ui.map;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.yw.lib.base.BaseActivity;
import com.yw.lib.widget.header.HeaderMode;
import com.beldario.app.R;

public class MapActivity extends BaseActivity implements View.OnClickListener
{
	private double    latitude;
	private double    longitude;
	private String    cityName;
	private ImageButton navButton;
	
	private TextView cityView;
	
	private AMap map;
	
	private MapView mapView;
	
	private void showMarker(double latitude, double longitude)
	{
		// Missing extras default to 0, so the point (0, 0) counts as no location: a toast is
		// shown, and no marker is added and the camera is not moved.
		if (latitude == 0 && longitude == 0)
		{
			showToast(R.string.no_location);
			return;
		}
		LatLng latLng = new LatLng(latitude, longitude);
		
		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_mark));
		
		map.addMarker(new MarkerOptions().position(latLng).title(cityName).icon(bitmap));
		
		// Zoom and centre are two separate camera moves, zoom first, so the view ends at level 18
		// centred on the marker.
		map.moveCamera(CameraUpdateFactory.zoomTo(18));
		map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.activity_map_navigation:
				//导航
				MapNavigator.navigate(this, latitude, longitude, cityName);
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map, true);
		initHeader(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		// A null or empty name falls back to a fixed default title, while the city label below
		// shows an empty string instead.
		getHeader().getTitleText().setText(TextUtils.isEmpty(cityName) ? "地图": cityName);
		
		mapView = findViewById(R.id.activity_map_content);
		navButton = findViewById(R.id.activity_map_navigation);
		cityView = findViewById(R.id.activity_map_city_name);
		
		// The MapView gets the saved state before its map is fetched and configured below.
		mapView.onCreate(savedInstanceState);
		
		map = mapView.getMap();
		
		map.setTrafficEnabled(true);
		map.setMapType(AMap.MAP_TYPE_NORMAL);
		
		showMarker(latitude, longitude);
		
		cityView.setText(cityName == null ? "": cityName);
		
		navButton.setOnClickListener(this);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		mapView.onResume();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		mapView.onPause();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		mapView.onDestroy();
	}
	
	@Override
	protected void onPreInitView()
	{
		super.onPreInitView();
		Intent intent = getIntent();
		// Absent coordinate extras give 0, which showMarker reads as no location; cityName stays
		// null when absent.
		latitude = intent.getDoubleExtra("latitude", 0);
		longitude = intent.getDoubleExtra("longitude", 0);
		cityName = intent.getStringExtra("cityName");
	}
}
