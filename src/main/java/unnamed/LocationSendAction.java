package unnamed;

import kotlin.Unit;

/**
 * 发送位置: the picked place sent into the current chat as a location message (LUMEN_LOCATION_V1 and
 * its JSON), then the picker closes; ComposeActionLambda2's case 2, moved whole so that it builds
 * before ComposeActionLambda2.
 */
public final class LocationSendAction implements SuspendFunction1 {
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    public LocationSendAction(Object obj, Object obj2, Object obj3, Object obj4) {
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
        this.fourthCapture = obj4;
    }

    @Override
    public final Object invoke(Object arg) {
        Object first = this.firstCapture;
        Object second = this.secondCapture;
        Object third = this.thirdCapture;
        Object fourth = this.fourthCapture;
        ChatCallbacks chatCallbacks = (ChatCallbacks) first;
        MutableValue mutableState = (MutableValue) second;
        AttemptCounter attemptCounter = (AttemptCounter) third;
        MutableValue mutableState2 = (MutableValue) fourth;
        MapLocation placeInfo = (MapLocation) arg;
        placeInfo.getClass();
        Long chatId = (Long) chatCallbacks.currentChatId.getValue();
        boolean sent = false;
        if (chatId != null) {
            long chatIdValue = chatId;
            com.ixlavio.cleos.ai.ChatRepository chatRepository = chatCallbacks.service;
            double latitude = placeInfo.latitude;
            double longitude = placeInfo.longitude;
            // Both coordinates must be finite and in range: latitude -90..90, longitude
            // -180..180. NaN fails every comparison, so it is rejected too, as is a
            // latitude of 91.
            if (!(Math.abs(latitude) <= Double.MAX_VALUE) || !(Math.abs(longitude) <= Double.MAX_VALUE) || !(-90.0d <= latitude) || !(latitude <= 90.0d) || !(-180.0d <= longitude) || !(longitude <= 180.0d)) {
                ColorTransferFunction.throwIllegalArgumentMessage("Failed requirement.");
                return null;
            }
            NamedValueMap namedValueMap = new NamedValueMap();
            namedValueMap.put(JsonPrimitives.number(latitude), "lat");
            namedValueMap.put(JsonPrimitives.number(longitude), "lon");
            // Name and address are cut to 120 and 320 characters before the JSON is built.
            JsonFields.putString(namedValueMap, "name", StringUtils.truncate(120, placeInfo.name));
            JsonFields.putString(namedValueMap, "address", StringUtils.truncate(320, placeInfo.address));
            String locationMessage = "LUMEN_LOCATION_V1:" + namedValueMap.build();
            java.util.Map emptyMap = java.util.Collections.emptyMap();
            sent = chatRepository.sendMessage(chatIdValue, locationMessage, ApiKeyProvider.emptyList, null, emptyMap);
        }
        // With no chat id the send counts as failed, so the error message is shown.
        if (sent) {
            mutableState.setValue(Boolean.FALSE);
            attemptCounter.setCount(attemptCounter.getCount() + 1);
        } else {
            mutableState2.setValue("位置没有发送成功，请重新打开聊天后再试");
        }
        return Unit.INSTANCE;
    }
}
