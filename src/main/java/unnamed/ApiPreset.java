/*
 * Immutable description of an API endpoint: a display name, a base URL, the model used by default
 * and a list of models. It has value-based equality, hashing and a readable string form.
 */
package unnamed;

import java.util.List;

public final class ApiPreset {
    public final String baseUrl;
    public final String defaultModel;
    public final String name;
    public final List models;

    public ApiPreset(String name, String baseUrl, String defaultModel, List models) {
        this.name = name;
        this.baseUrl = baseUrl;
        this.defaultModel = defaultModel;
        this.models = models;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiPreset)) return false;
        ApiPreset that = (ApiPreset) other;
        // All four fields must match under CommonUtils.areEqual; since the class is final, the
        // instanceof test admits only ApiPreset itself.
        return CommonUtils.areEqual(name, that.name) && CommonUtils.areEqual(baseUrl, that.baseUrl) && CommonUtils.areEqual(defaultModel, that.defaultModel) && CommonUtils.areEqual(models, that.models);
    }

    @Override
    public final int hashCode() {
        // name and models are dereferenced directly, so both must be non-null before hashing.
        // name's hash times 31 seeds the chain that folds in baseUrl and defaultModel.
        int result = TextUtils2.addHash(TextUtils2.addHash(name.hashCode() * 31, 31, baseUrl), 31, defaultModel);
        return models.hashCode() + result;
    }

    @Override
    public final String toString() {
        return KtHelpers.builderOf("ApiPreset(name=", name, ", baseUrl=", baseUrl, ", defaultModel=").append(defaultModel).append(", models=").append(models)
                .append(")").toString();
    }
}
