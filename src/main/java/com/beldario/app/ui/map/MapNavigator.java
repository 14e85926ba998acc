/*
 * Launches driving directions to a destination in an installed map client. navigate checks
 * installed packages through isAppInstalled and prefers "com.autonavi.minimap", falling back to
 * "com.baidu.BaiduMap". When neither is installed it shows a toast. Each open method checks
 * installation again and builds a URI-scheme intent, and any exception while launching is only
 * printed.
 */
package com.beldario.app.ui.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.beldario.app.session.LocationManager;

/**
 * 地图导航类
 */
public class MapNavigator
{
    /**
     * 判断该app是否安装
     *
     * @param packageName    包名
     * @return 是否安装
     */
    public static boolean isAppInstalled(Context context, String packageName)
    {
        // Asks the package manager, which knows each installed package.
        try
        {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    /**
     * 打开高德地图客户端进行导航
     */
    public static void openAmap(Context context,double dlat, double dlon, String dname)
    {
        try
        {
            // Repeating the check lets openAmap also be called on its own, in which case a toast
            // reports the missing client.
            if (MapNavigator.isAppInstalled(context, "com.autonavi.minimap"))
            {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("androidamap://route?sourceApplication=示例出行&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=0&t=1"));
                context.startActivity(intent);
            } else
            {
                Toast.makeText(context, "没有安装高德地图客户端，请先下载该地图应用", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * 优先用高德地图，其次用百度地图进行导航
     *
     * @param context
     */
    public static void navigate(Context context, double dlat, double dlon, String dname) {
        if (MapNavigator.isAppInstalled(context, "com.autonavi.minimap")) {
            MapNavigator.openAmap(context, dlat, dlon,dname);
        } else if (MapNavigator.isAppInstalled(context, "com.baidu.BaiduMap")) {
            MapNavigator.openBaiduMap(context, dlat, dlon,dname);
        } else {
            Toast.makeText(context, "未安装地图，请下载百度地图，或高德地图!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开百度地图客户端进行导航
     *
     * @param context
     */
    public static void openBaiduMap(Context context,double dlat, double dlon, String dname)
    {
        try
        {
            if (MapNavigator.isAppInstalled(context, "com.baidu.BaiduMap"))
            {
                Intent intent = new Intent();
                // The origin is the stored LocationManager.lastLocation and the destination is the
                // passed coordinates; the destination name is encoded as in openAmap.
                intent.setData(Uri.parse("baidumap://map/direction?origin=name:我的位置|latlng:" + LocationManager.lastLocation.getLatitude() + "," + LocationManager.lastLocation.getLongitude() + "&destination=name:" + Uri.encode(dname) + "|latlng:" + dlat + "," + dlon + "&mode=driving&sy=0&index=0&target=1&src=com.beldario.app"));
                // Setting the package makes the intent resolve only to that client, not to any app
                // that handles the scheme.
                intent.setPackage("com.baidu.BaiduMap");
                context.startActivity(intent);
            } else
            {
                Toast.makeText(context, "没有安装百度地图客户端，请先下载该地图应用", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
