package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The weather tool (ToolAdapter kind 6) against stubs/weather, the Open-Meteo hosts routed to it. */
class WeatherToolTest {
    @Test
    fun cityForecastComesFromTheStandIn() {
        val process = StandIn("stubs/weather/WeatherStub.java", "0")
        try {
            val base = process.base.toHttpUrl()
            val builder = ClientBuilder()
            builder.interceptors.add(Interceptor { chain ->
                val url = chain.request().url
                chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme("http").host(base.host).port(base.port).build()).build())
            })
            val weather = ToolAdapter(NetClient(builder))
            runBlocking {
                // "杭州市" is looked up as 杭州 after the first spelling finds nothing.
                val report = weather.lookupWeather("杭州市", 2) as WeatherReport
                assertEquals("杭州", report.placeName)
                assertTrue(report.report, report.report.startsWith("杭州，浙江，中国 的天气：\n现在 "))
                assertEquals(4, report.report.lines().size)
                try {
                    weather.lookupWeather("亚特兰蒂斯", 1)
                    fail()
                } catch (e: PlayException) {
                    assertEquals("没找到「亚特兰蒂斯」这个地方", e.summary)
                }
            }
        } finally {
            process.close()
        }
    }
}
