package unnamed;

/**
 * Keeps the head of a chain of nodes.
 */
public abstract class NodeChain<T extends Node<?>> {
  public T head;
  
  /**
   * Pushes every node of the given chain onto this chain's head; always returns null.
   */
  public final T reverse(T head) {
    // A null chain leaves head unchanged.
    if (head == null) return null;
    T current, cache;
    current = head;
    // Pushing each node in turn puts the given chain in reverse order ahead of the old head.
    while (current != null) {
      cache = (T)current.next;
      current.next = this.head;
      this.head = current;
      current = cache;
    }
    return null;
  }
}
