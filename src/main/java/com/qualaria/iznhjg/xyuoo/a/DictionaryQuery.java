package com.qualaria.iznhjg.xyuoo.a;

import com.google.gson.Gson;
import com.qualaria.iznhjg.xyuoo.entity.DictionaryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks words up in the dictionary shipped as assets/dictionary.json.
 */
public class DictionaryQuery {

    /**
     * The entries for word; an empty list when there are none.
     */
    public static List<DictionaryModel> query(String word) {
        DictionaryModel[] all = new Gson().fromJson(ArticleContentDecoder.decode("dictionary.json"), DictionaryModel[].class);
        List<DictionaryModel> found = new ArrayList<>();
        for (DictionaryModel model : all) {
            if (model.getWord().equals(word)) {
                found.add(model);
            }
        }
        return found;
    }
}
