package unnamed;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * For the start run (StartRun): every ClientBuilder the app makes, the shared client's among them,
 * gets the interceptor that routes the hosts the app names itself to their stand-ins.
 */
@Implements(value = ClientBuilder.class, isInAndroidSdk = false)
public class StartClientBuilderShadow {
    @RealObject
    private ClientBuilder real;

    @Implementation
    protected void __constructor__() {
        Shadow.invokeConstructor(ClientBuilder.class, real);
        real.interceptors.add(StartRoutes.INSTANCE);
    }
}
