/*
 * Shows a dialog where the user enters a host URL and a carrier id, both prefilled from the app's
 * shared preferences. On login it passes both values to the hosting activity's LoginListener, asks
 * it to start a connection, then closes. The listener is set in onAttach and cleared in onDetach,
 * so it exists only while the dialog is attached.
 */
package com.belsalor.videodownloaders.vpn;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsalor.videodownloaders.MyApplication;
import com.belsalor.videodownloaders.R;

public class VPN_LoginDialog extends DialogFragment {

	@BindView(R.id.host_url_ed)
	public EditText hostUrlEditText;

	@BindView(R.id.carrier_id_ed)
	public EditText carrierIdEditText;

	@OnClick(R.id.login_btn)
	public void onLoginBtnClick(){
		// Empty fields fall back to the default host and carrier id
		String host = hostUrlEditText.getText().toString();
		// Only an exactly empty string falls back; text made only of spaces is passed on
		// unchanged.
		if(host.equals("")) host = "https://backend.northghost.com";
		String carrierId = carrierIdEditText.getText().toString();
		if(carrierId.equals("")) carrierId = "YOUR_CARRIER_ID";
		// Credentials go to the listener before startConnection, so it already holds them when the
		// connection starts.
		listener.saveCredentials(host, carrierId);

		listener.startConnection();
		dismiss();
	}

	public interface LoginListener {
		void startConnection();
		void saveCredentials(String host, String carrierId);
	}

	/**
	 * Stays null unless the attaching context implements LoginListener, and is reset to null on
	 * detach.
	 */
	public LoginListener listener;

	@Override
	public android.app.Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
		android.app.Dialog dialog = super.onCreateDialog(savedInstanceState);
		// requestFeature must run before the dialog's content is set, so it is applied to the new
		// dialog returned by super.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.dialog_login, container);
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		ButterKnife.bind(this, view);

		// These defaults match the fallbacks used on login, so an untouched field saves the same
		// value it showed.
		SharedPreferences prefs = ((MyApplication) getActivity().getApplication()).getPrefs();
		hostUrlEditText.setText(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com"));
		carrierIdEditText.setText(prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"));

		// Focus plus SOFT_INPUT_STATE_VISIBLE opens the keyboard on the host field when the dialog
		// appears.
		hostUrlEditText.requestFocus();
		getDialog().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof LoginListener) {
			listener = ((LoginListener) context);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

}
