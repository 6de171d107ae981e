/*
 * Stand-in for the Cocos2d-x engine's activity: the engine is the host and is not rebuilt here, so
 * this is a plain Activity with no GL view and no native library.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
