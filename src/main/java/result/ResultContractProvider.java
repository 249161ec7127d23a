package result;

/**
 * Implementers hand back the contract object on each call to contract().
 */
public interface ResultContractProvider {
    androidx.activity.result.a_2 contract();
}
