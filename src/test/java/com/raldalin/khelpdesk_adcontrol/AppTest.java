/*
 * Robolectric tests check that the installed package reports the version, label, theme, icon and
 * backup rules that the build constants name, and that each generated resource id maps back to its
 * own type and name.
 */
package com.raldalin.khelpdesk_adcontrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void startsAsBuildConfigSays() throws Exception {
    var info = getApplication().getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    var app = info.applicationInfo;
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(R.string.app_name, app.labelRes);
    assertEquals(R.style.Theme_KHelpDeskAdControl, app.theme);
    assertEquals(R.mipmap.ic_launcher, app.icon);
    assertEquals(R.xml.backup_rules, app.fullBackupContent);
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // getResourceName yields package:type/name; the part after the colon, with dots turned
        // into underscores as field names spell them, must equal type/field, so style
        // Theme.KHelpDeskAdControl matches field Theme_KHelpDeskAdControl.
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            getApplication().getResources().getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
      }
    }
  }
}
