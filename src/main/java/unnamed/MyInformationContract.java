package unnamed;

/**
 * The my information model: it makes no requests of its own.
 */
public interface MyInformationContract {
}
