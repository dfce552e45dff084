package net.brasatia.touchone.touchone;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Nimbus is our rate reminder.
 **/

/**
 * Shows a one-time notification asking the user to rate the app once it has been
 * installed for more than a week.
 */
public class NimbusUtility {
	private static NimbusUtility gInstance = null;
	
	/**
	 * Get the instance of the NimbusUtility that is in use.
	 * 
	 * @return The single instance of the NimbusUtility.
	 */
	public static NimbusUtility getInstance() {
		if(gInstance == null)
			gInstance = new NimbusUtility();
		return gInstance;
	}
	
	protected NimbusUtility() {
	}

	
	

	public void popupReviewNotification(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		boolean prompted = prefs.getBoolean("review_prompted", false);

		// Shown at most once: the flag is set after posting and never cleared here. Needs more
		// than 7 whole days, so day 8 onward.
		if (!prompted && getInstalledDays(context) > 7) {
			Uri uri = Uri.parse("market://details?id=" + context.getPackageName() + "&reviewId=0");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			PendingIntent pi = PendingIntent.getActivity(context, 0, goToMarket, 0);
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.mipmap.ic_launcher)
					.setContentTitle("Review").setContentText("Enjoy TouchOne? Rate us 5 stars!").setContentIntent(pi);
			NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
			// Id 1 is fixed, so posting again replaces the earlier notification.
			notificationManager.notify(1, mBuilder.build());

			//Set prefs to true
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("review_prompted", true);
			editor.commit();
		}
	}



	public long getInstalledDays(Context context) {
		// If the lookup fails, install time stays "now", giving 0 days and no prompt.
		long firstInstallTime = System.currentTimeMillis();
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			firstInstallTime = info.firstInstallTime;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// 86400000 ms is one day (24 * 60 * 60 * 1000); integer division truncates, so 7.9 days
		// counts as 7.
		return (System.currentTimeMillis() - firstInstallTime) / 86400000;
	}

	private boolean hasExpired() {
		return false;
	}
}
