/*
 * Holds a validity flag with an optional error, and offers static helpers that inspect the
 * device's active network through ConnectivityManager. getNetworkType uses getActiveNetwork and
 * resolveNetworkType from API 23 on, and otherwise the name from EnvironmentUtils, with the
 * unknown label when that name is empty. getCapabilitiesJson puts the capabilities text, link
 * bandwidths and a VPN flag into a JSONObject; that flag comes from isVpnConnected, which looks up
 * the active network again and classifies it with resolveTransportType. Lookups catch their
 * exceptions, print them and fall back to a default value instead of throwing.
 */
package com.ironsource.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;

import com.ironsource.environment.EnvironmentUtils;
import com.ironsource.mediationsdk.logger.IronSourceError;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class NetworkInfo2 {
    /**
     * An instance starts valid; setError is the only way to clear the flag and nothing sets it
     * back.
     */
    private boolean valid = true;
    private IronSourceError error = null;

    /**
     * Passing null still marks the instance invalid, and toString then prints the error as "null".
     */
    public void setError(IronSourceError error) {
        this.valid = false;
        this.error = error;
    }

    public boolean isValid() {
        return valid;
    }

    public IronSourceError getError() {
        return error;
    }

    /**
     * @return the validity flag and, when invalid, the error
     */
    @Override
    public String toString() {
        StringBuilder transportData = new StringBuilder();
        // Both branches start with the prefix and the flag; only an invalid instance also gets the
        // label and the error's text.
        if (isValid()) {
            transportData.append(getToStringPrefix()).append(valid);
        } else {
            transportData
                    .append(getToStringPrefix())
                    .append(valid)
                    .append(getErrorLabel())
                    .append(error);
        }

        return transportData.toString();
    }

    public static String getNetworkType(Context context) {
        String networkType;
        // ConnectivityManager.getActiveNetwork needs API 23, so older devices skip straight to the
        // name-based fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = getActiveNetwork(context);
            networkType = resolveNetworkType(activeNetwork, context);
        } else {
            networkType = getFallbackNetworkType(context);
        }

        return networkType;
    }

    @SuppressLint("MissingPermission")
    public static JSONObject getCapabilitiesJson(Context context, Network activeNetwork) {
        // A null context, an API level below 23, a null network, a missing service or missing
        // capabilities all give an empty object, never null.
        if (context == null) {
            return new JSONObject();
        }

        JSONObject capabilitiesJson = new JSONObject();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (activeNetwork != null) {
                    ConnectivityManager cm =
                            (ConnectivityManager)
                                    context.getSystemService(getConnectivityServiceLabel());
                    if (cm != null) {
                        // The platform returns null for a network it does not know, for example
                        // one that has just disconnected.
                        NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
                        if (capabilities != null) {
                            capabilitiesJson.put(
                                    getCapabilitiesKey(), capabilities.toString());

                            // Both bandwidth values are estimates in kilobits per second.
                            capabilitiesJson.put(
                                    getDownstreamBandwidthKey(), capabilities.getLinkDownstreamBandwidthKbps());

                            capabilitiesJson.put(
                                    getUpstreamBandwidthKey(), capabilities.getLinkUpstreamBandwidthKbps());

                            // The VPN flag is computed from a fresh active-network lookup, not
                            // from the activeNetwork argument, so it can describe a different
                            // network if the two differ.
                            capabilitiesJson.put(getVpnFlagKey(), isVpnConnected(context));
                        }
                    }
                }
            } catch (JSONException e) {
                // Keys put before the failure stay in the object, so a partly filled JSON is
                // returned.
                e.printStackTrace();
            }
        }

        return capabilitiesJson;
    }

    @SuppressLint("MissingPermission")
    public static Network getActiveNetwork(Context context) {
        Network result = null;

        if (context == null) {
            return result;
        }

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(getConnectivityServiceId());
        // Below API 23 or without the service the result stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cm != null) {
            try {
                result = cm.getActiveNetwork();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @SuppressLint("MissingPermission")
    private static String resolveTransportType(Context context, Network activeNetwork) {
        // The result is empty rather than null on every failure path, so isVpnConnected can call
        // equals on it directly.
        String result = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activeNetwork != null
                && context != null) {
            try {
                ConnectivityManager cm =
                        (ConnectivityManager)
                                context.getSystemService(getConnectivityServiceTag());
                if (cm != null) {
                    NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
                    if (capabilities != null) {
                        // Order decides the result. The first matching transport wins, so a
                        // network reporting both WIFI and VPN gets the VPN type.
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                            result = getVpnType();
                        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            result = getWifiType();
                        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            result = getCellularType();
                        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            result = getEthernetType();
                        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                            result = getWifiAwareType();
                        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
                            result = getLowpanType();
                        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                            result = getBluetoothType();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @SuppressLint("MissingPermission")
    public static String resolveNetworkType(Network activeNetwork, Context context) {
        // This default is kept when the context, network or service is missing, or when
        // getNetworkCapabilities throws.
        String result = getNoNetworkType();

        if (context == null) {
            return result;
        }

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(getConnectivityServiceName());
        if (activeNetwork != null && cm != null) {
            try {
                // Also checked here because this method is public and can be called without the
                // API 23 check in getNetworkType.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
                    if (capabilities == null) {
                        // Null capabilities fall back to the name-based type instead of the
                        // default.
                        return getFallbackNetworkType(context);
                    }
                    // Wi-Fi is tested before cellular; any other transport, such as ethernet or a
                    // VPN-only network, falls back to the name-based type.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        result = getWifiLabel();
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        result = getCellularLabel();
                    } else {
                        result = getFallbackNetworkType(context);
                    }
                } else {
                    result = getFallbackNetworkType(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public static boolean isVpnConnected(Context context) {
        boolean vpnConnected = false;

        Network activeNetwork = getActiveNetwork(context);
        String transportType = resolveTransportType(context, activeNetwork);

        // getVpnLabel() passes the same arguments as getVpnType(), so a network whose first
        // matching transport is VPN gives true.
        if (transportType.equals(getVpnLabel())) {
            vpnConnected = true;
        }

        return vpnConnected;
    }

    private static String getFallbackNetworkType(Context context) {
        String name = EnvironmentUtils.getNetworkName(context);
        // TextUtils.isEmpty treats null and "" alike, so both become the unknown type.
        return TextUtils.isEmpty(name) ? getUnknownNetworkType() : name;
    }

    public static String getDownstreamBandwidthKey() {
        return StringDecryptor.decrypt("79c06f986eef414722251fab8f456904", "445afc0d73e65a64");
    }

    public static String getUpstreamBandwidthKey() {
        return StringDecryptor.decrypt("70b227af2339410afc9efe58cd2dd613", "445afc0d73e65a64");
    }

    public static String getToStringPrefix() {
        return StringDecryptor.decrypt("911f099603e5c909d3dcb6086a90f0f5", "445afc0d73e65a64");
    }

    public static String getVpnFlagKey() {
        return StringDecryptor.decrypt("e0ecdd4ce8d8e4e9d521df70e0773eeb", "445afc0d73e65a64");
    }

    public static String getBluetoothType() {
        return StringDecryptor.decrypt("12cfe4be5202c95b20b6154bd215a7d7", "445afc0d73e65a64");
    }

    public static String getVpnType() {
        return StringDecryptor.decrypt("7d5ac2ffa0aba5bc9cef4ef9b41a37a9", "445afc0d73e65a64");
    }

    public static String getCapabilitiesKey() {
        return StringDecryptor.decrypt("dcc92d95ac5a3571466a5a2e3c7d27ee8c94d897f4527ea85a0a4251e463f8cd",
                "445afc0d73e65a64");
    }

    /**
     * Same arguments as getNoNetworkType(), so callers cannot tell "unknown" from "no network" by
     * the returned value.
     */
    public static String getUnknownNetworkType() {
        return StringDecryptor.decrypt("ef7a89dd3e832fde5cd0eaeb18e8a775", "445afc0d73e65a64");
    }

    public static String getNoNetworkType() {
        return StringDecryptor.decrypt("ef7a89dd3e832fde5cd0eaeb18e8a775", "445afc0d73e65a64");
    }

    public static String getLowpanType() {
        return StringDecryptor.decrypt("42768cdf72a67db41729fe8071f5b005", "445afc0d73e65a64");
    }

    /**
     * getConnectivityServiceId, getConnectivityServiceLabel and getConnectivityServiceName pass
     * the same arguments; each lookup uses one of these four.
     */
    public static String getConnectivityServiceTag() {
        return StringDecryptor.decrypt("4a03d468ce30e6b135f564b2f74f7054", "445afc0d73e65a64");
    }

    public static String getCellularType() {
        return StringDecryptor.decrypt("4bfe21c7841b0cf6c3d9430c5751e48e", "445afc0d73e65a64");
    }

    public static String getWifiAwareType() {
        return StringDecryptor.decrypt("e9ca12043cc625bf460ec25637ec7564", "445afc0d73e65a64");
    }

    public static String getEthernetType() {
        return StringDecryptor.decrypt("46f7e5e008b398037ca1f13e08bd4e94", "445afc0d73e65a64");
    }

    public static String getConnectivityServiceId() {
        return StringDecryptor.decrypt("4a03d468ce30e6b135f564b2f74f7054", "445afc0d73e65a64");
    }

    public static String getConnectivityServiceLabel() {
        return StringDecryptor.decrypt("4a03d468ce30e6b135f564b2f74f7054", "445afc0d73e65a64");
    }

    public static String getVpnLabel() {
        return StringDecryptor.decrypt("7d5ac2ffa0aba5bc9cef4ef9b41a37a9", "445afc0d73e65a64");
    }

    public static String getWifiLabel() {
        return StringDecryptor.decrypt("e8ddeac5fdf53bf8a6d4fd26e9697924", "445afc0d73e65a64");
    }

    public static String getCellularLabel() {
        return StringDecryptor.decrypt("1e918caea023b4ca89ecf8360a53deac", "445afc0d73e65a64");
    }

    public static String getConnectivityServiceName() {
        return StringDecryptor.decrypt("4a03d468ce30e6b135f564b2f74f7054", "445afc0d73e65a64");
    }

    /**
     * Same arguments as getWifiLabel(), so resolveTransportType and resolveNetworkType report
     * Wi-Fi with matching arguments.
     */
    public static String getWifiType() {
        return StringDecryptor.decrypt("e8ddeac5fdf53bf8a6d4fd26e9697924", "445afc0d73e65a64");
    }

    public static String getErrorLabel() {
        return StringDecryptor.decrypt("828700bd58d742876c6bb14d52d29e0000848d9247e957dc31a3cc90fdee6abd",
                "445afc0d73e65a64");
    }
}
