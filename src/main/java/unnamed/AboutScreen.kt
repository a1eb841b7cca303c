/*
 * Shows the About screen. A launched effect reads four licence texts into Compose state one after
 * another, and each section appears once its text is set. Any read that fails with an IOException
 * is logged, and that section stays hidden. The version text and section titles come from string
 * resources.
 */
package unnamed

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rallato.tabgreater.R
import java.io.IOException

/**
 * The About screen (AboutRoute): the app's version and the licence texts it ships, read from the
 * assets by [LicenseTextLoader]: the app's GPL-3.0-or-later, the Righteous font's OFL-1.1, and the
 * chart library's licence and notice. A text whose asset can't be read is left out. The top bar's
 * back button calls [onBack].
 */
@Composable
fun AboutScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Keyed on the context, so a new context creates a new loader and reruns the load effect.
    val loader = remember(context) { LicenseTextLoader(context) }
    // All four texts start null, and a section with no text draws nothing until its loader sets
    // the state.
    val gpl = remember { mutableStateOf<String?>(null) }
    val ofl = remember { mutableStateOf<String?>(null) }
    val chartLicense = remember { mutableStateOf<String?>(null) }
    val chartNotice = remember { mutableStateOf<String?>(null) }
    // The effect runs once per loader. The four loads run in sequence, so a slow asset delays the
    // ones after it.
    LaunchedEffect(loader) {
        // Catches only IOException. It logs the failure under the section's name and leaves that
        // state null. Any other exception ends the effect, and the loads after it are skipped.
        suspend fun load(name: String, block: suspend () -> Unit) {
            try {
                block()
            } catch (e: IOException) {
                Log.w("About", "no $name", e)
            }
        }
        // The loads run in the same order as the sections below.
        load("GPL") { loader.loadGplLicense(gpl) }
        load("OFL") { loader.loadOflLicense(ofl) }
        load("chart licence") { loader.loadChartLicense(chartLicense) }
        load("chart notice") { loader.loadChartNotice(chartNotice) }
    }
    // The background and text colours are built from AppColors values converted with toULong.
    Column(Modifier.fillMaxSize().background(Color(AppColors.background.toULong()))) {
        topBar {
            iconButton(ComposeUtils.backIcon(), stringResource(R.string.cd_back), onBack, tint = Color(AppColors.textPrimary.toULong()))
            Text(stringResource(R.string.about_title), style = itemTitle)
        }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The version number is fixed in the code and filled into the string resource's format
            // argument.
            Text(stringResource(R.string.settings_about_sub, "1.2.1"), style = caption)
            LicenseSection(R.string.about_app_licence, gpl.value)
            LicenseSection(R.string.about_font_licence, ofl.value)
            LicenseSection(R.string.about_chart_licence, chartLicense.value)
            LicenseSection(R.string.about_chart_notice, chartNotice.value)
        }
    }
}

@Composable
private fun LicenseSection(titleRes: Int, text: String?) {
    // A missing text hides the whole section, title included.
    if (text == null) return
    Text(
        stringResource(titleRes),
        Modifier.padding(top = 20.dp, bottom = 8.dp),
        style = sectionLabel,
    )
    // The licence body uses the caption style, below the section label.
    Text(text, style = caption)
}
