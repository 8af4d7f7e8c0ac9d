package bet.source.gamifications

import bet.core_models.euro.greeting_banner.EuroGreetingBannerData
import web.cms.GetWidgetByNameQuery

internal object EuroGreetingBannerMapper : Mapper<GetWidgetByNameQuery.Data, EuroGreetingBannerData> {
    override fun invoke(data: GetWidgetByNameQuery.Data): EuroGreetingBannerData {
        // The query data is never read; the banner always carries the same fixed image, headline
        // and text.
        return EuroGreetingBannerData(
            imageUrl = "",
            headlineText = "Alberto",
            descriptionText = "Hello player! The Euro 2024 tournament has started," +
                    " I invite you to participate and win cool prizes!"
        )
    }
}
