package usersession

import applytheme.ApplyThemeOption
import javax.inject.Inject
import javax.inject.Singleton

/** The theme options of this app session, which the theme screens list and filter. */
@Singleton
class Cache @Inject constructor() {
    @JvmField
    val items = ArrayList<ApplyThemeOption>()
}
