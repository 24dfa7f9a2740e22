/*
 * Adapts a shared base Config to one app by overriding its properties with fixed values. These
 * cover data source URLs built from one host string, dashboard tile and icon styling, toolbar
 * options, settings categories and two onboarding pages. Every value is set by a property
 * initializer, so nothing here depends on call order.
 */
package eu.dordetix.app

import cz.jalmevel.cityguide.config.OnBoardingPage
import cz.jalmevel.cityguide.config.OnBoardingPageType
import cz.jalmevel.cityguide.config.SettingsCategories
import cz.jalmevel.cityguide.model.Dashboard

class Config: cz.jalmevel.cityguide.config.Config() {
    private val base = "https://preparator.vendor.example"
    /**
     * Both derived URLs start from base, so changing base moves every URL built from these two
     * strings.
     */
    private val dataBaseUrl = "$base/data/dordetix"
    private val servicesBaseUrl = "$base/services/dordetix"

    override var oneSignalId: String? = "YOUR_ONESIGNAL_APP_ID"
    override var preparatorUrl: String = "$dataBaseUrl/output/current/cs/database.xml"
    /**
     * Only the first two entries follow base; the other four spell out their hosts and stay fixed
     * if base changes.
     */
    override var importDebugUrls = listOf(
        "$dataBaseUrl/output/current/cs/database.xml",
        "$dataBaseUrl/test/output/current/cs/database.xml",
        "http://preparator.vendor.example/data/tmpDevel/kriminalita_merge.xml",
        "https://gitlab.com/vendorteam/playground/raw/master/dordetix/database.xml",
        "http://devhost.example/dordetix.xml",
        "http://preparator.vendor.example/data/dordetix/test/output/current/cs/database.xml"
    )
    /**
     * Padding is applied on the left and top only; the right padding is explicitly zero.
     */
    override var dashboard = Dashboard(
        iconSize = 100,
        iconTextSize = 100,
        iconPaddingLeft = dp(8),
        iconPaddingTop = dp(8),
        iconPaddingRight = 0
    )
    override var useOldMapComponent = false

    override var useOnesginalAuth = true

    override var toolbarType = 2
    override var showToolbarDefaultColor = true
    override var hideFilterImage = true

    override var tileBackgroundBitmapRes: Int? = R.drawable.bg_dashboard
    override var tileBackgroundBitmapMaskShape: Int = R.drawable.icon_square_rounded_00
    /**
     * The tint is carried as a query parameter on the asset URL rather than as a separate
     * property.
     */
    override var iconBackgroundIconUrl: String? = "assets://square_rounded?tint=E41E25"

    /**
     * Each category key is paired with null, and the keys are listed in a fixed order.
     */
    override var settingsCategories = SettingsCategories(listOf(
        "notifikace_fb" to null,
        "promo" to null,
        "aplikace" to null,
        "debug" to null,
        "verze" to null
    ))

    /**
     * The first page shows an image with a description, while the second uses the NOTIFICATION
     * type with body text instead of an image.
     */
    override var onBoardingPages: List<OnBoardingPage>? = listOf(
            OnBoardingPage(
                image = "assets://welcome_notifikace",
                description = "Nová aktualita nebo snad brzy konaná akce? Díky notifikacím, které si každý uživatel v aplikaci nastaví dle svých preferencí, bude o všem řádně a včas informován."
            ),
            OnBoardingPage(
                bodyText = "Nastavení notifikací",
                bodyDescription = "Zde si můžete nastavit kategorie notifikací, které byste rádi odebírali:",
                type = OnBoardingPageType.NOTIFICATION
            )
    )

    override var tileBackgroundShadowSize: Int = 0

}
