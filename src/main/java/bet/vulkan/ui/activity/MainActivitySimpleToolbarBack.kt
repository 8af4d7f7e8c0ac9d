package bet.vulkan.ui.activity

private class MainActivitySimpleToolbarBack(private val activity: MainActivity): Function0<Unit> {
    override fun invoke() {
        // Toolbar back arrow behaves exactly like system back.
        activity.onBackPressed()
    }
}
