package unnamed;

/** A holder that StoreQuery case 22 reads ({@code it.value}); the first commit shows no other member. */
public class ChatFlow {
    public Object value;
}
