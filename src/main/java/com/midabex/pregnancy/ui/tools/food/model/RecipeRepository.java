/*
 * Reads recipes from XML files in the app's assets and turns each one into a Recipe.
 * readRecipesFromResources lists the food asset folder and passes each opened file to parseRecipe,
 * which parses it with DOM, checks that the top node is a recipe element and hands it to convert.
 * convert picks fields by child element name, using innerXml for text fields and readRecipeItems
 * for the ingredient and direction lists. A file that fails to parse is reported and skipped,
 * while a failure in listing or opening drops the whole result.
 */
package com.midabex.pregnancy.ui.tools.food.model;

import app.date.units.PregnancyHelper;

import app.CrashReporter;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import kotlin.collections.CollectionsKt;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeRepository {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Element names are matched exactly, case included, against node names in parseRecipe and
     * convert.
     */
    private static final String COOKTIME = "cooktime";
    private static final String DIRECTIONS = "directions";
    private static final String ID = "id";
    private static final String IMAGE = "image";
    private static final String INGREDIENTS = "ingredients";
    private static final String PREPTIME = "preptime";
    private static final String RECIPE = "recipe";
    private static final String SERVINGS = "servings";
    private static final String TITLE = "title";

    /**
     * Serializes every child of node, text and elements alike, with one reused identity
     * Transformer and joins the pieces. So <title>Soup</title> gives "Soup", while nested tags
     * stay as markup. No XML declaration is written.
     */
    public final String innerXml(Node node) throws TransformerException {
        Intrinsics.checkNotNullParameter(node, "node");
        StringBuilder stringBuilder = new StringBuilder();
        NodeList nodeList = node.getChildNodes();
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty("omit-xml-declaration", "yes");
        transformer.setOutputProperty("indent", "yes");
        int length = nodeList.getLength();
        for (int i = 0; i < length; i++) {
            Node n = nodeList.item(i);
            StringWriter stringWriter = new StringWriter();
            StreamResult streamResult = new StreamResult(stringWriter);
            transformer.transform(new DOMSource(n), streamResult);
            stringBuilder.append(stringWriter.toString());
            stringWriter.flush();
        }
        String result = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    private final Recipe parseRecipe(InputStream stream) {
        try {
            // Takes the document's first child node. If the file begins with a comment or doctype,
            // that node's name is not recipe, and the method returns null.
            Node item = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getChildNodes().item(0);
            if (!Intrinsics.areEqual(item.getNodeName(), RECIPE)) {
                return null;
            }
            Intrinsics.checkNotNull(item);
            return convert(item);
        } catch (Exception e) {
            CrashReporter.INSTANCE.recordException(e);
            return null;
        } finally {
            // Closes the stream on every path, including the early null return. A close failure is
            // reported but does not change the result.
            try {
                stream.close();
            } catch (IOException e) {
                CrashReporter.INSTANCE.recordException(e);
            }
        }
    }

    /**
     * Unrecognized child names and text nodes are ignored, missing elements leave "" or an empty
     * list, and a repeated element overwrites the earlier value.
     */
    private final Recipe convert(Node node) throws TransformerException {
        List ingredients = CollectionsKt.emptyList();
        List directions = CollectionsKt.emptyList();
        int length = node.getChildNodes().getLength();
        String id = "";
        String title = "";
        String image = "";
        String prepTime = "";
        String cookTime = "";
        String servings = "";
        for (int i = 0; i < length; i++) {
            Node item = node.getChildNodes().item(i);
            String nodeName = item.getNodeName();
            if (Intrinsics.areEqual(nodeName, ID)) {
                Intrinsics.checkNotNull(item);
                id = innerXml(item);
            } else if (Intrinsics.areEqual(nodeName, TITLE)) {
                Intrinsics.checkNotNull(item);
                title = innerXml(item);
            } else if (Intrinsics.areEqual(nodeName, IMAGE)) {
                // The image uses plain text content, not innerXml, and
                // PregnancyHelper.getImagePath turns it into a path.
                String textContent = item.getTextContent();
                PregnancyHelper pregnancyHelper = PregnancyHelper.INSTANCE;
                Intrinsics.checkNotNull(textContent);
                image = pregnancyHelper.getImagePath(textContent);
            } else if (Intrinsics.areEqual(nodeName, PREPTIME)) {
                Intrinsics.checkNotNull(item);
                prepTime = innerXml(item);
            } else if (Intrinsics.areEqual(nodeName, COOKTIME)) {
                Intrinsics.checkNotNull(item);
                cookTime = innerXml(item);
            } else if (Intrinsics.areEqual(nodeName, SERVINGS)) {
                Intrinsics.checkNotNull(item);
                servings = innerXml(item);
            } else if (Intrinsics.areEqual(nodeName, INGREDIENTS)) {
                Intrinsics.checkNotNull(item);
                ingredients = readRecipeItems(item);
            } else if (Intrinsics.areEqual(nodeName, DIRECTIONS)) {
                Intrinsics.checkNotNull(item);
                directions = readRecipeItems(item);
            }
        }
        return new Recipe(id, title, image, prepTime, cookTime, servings, ingredients, directions);
    }

    /**
     * Collects only direct h and p children, in document order. Other nodes are ignored, and
     * getTextContent flattens any nested markup inside an item.
     */
    private final List<RecipeItem> readRecipeItems(Node node) {
        List arrayList = new ArrayList();
        int length = node.getChildNodes().getLength();
        for (int i = 0; i < length; i++) {
            Node item = node.getChildNodes().item(i);
            if (Intrinsics.areEqual(item.getNodeName(), "h")) {
                RecipeItem.RecipeItemType headerType = RecipeItem.RecipeItemType.HEADER_ITEM;
                String textContent = item.getTextContent();
                Intrinsics.checkNotNullExpressionValue(textContent, "getTextContent(...)");
                arrayList.add(new RecipeItem(headerType, textContent));
            }
            if (Intrinsics.areEqual(item.getNodeName(), "p")) {
                RecipeItem.RecipeItemType paragraphType = RecipeItem.RecipeItemType.PARAGRAPH_ITEM;
                String paragraphText = item.getTextContent();
                Intrinsics.checkNotNullExpressionValue(paragraphText, "getTextContent(...)");
                arrayList.add(new RecipeItem(paragraphType, paragraphText));
            }
        }
        return arrayList;
    }

    public final List<Recipe> readRecipesFromResources(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Folder passed to AssetManager.list and open, taken from PregnancyHelper.getTextPath for
        // "food".
        String textPath = PregnancyHelper.INSTANCE.getTextPath("food");
        try {
            ArrayList<Recipe> arrayList = new ArrayList<>();
            AssetManager assets = context.getAssets();
            String[] fileNames = assets.list(textPath);
            // A null from list yields an empty result rather than an error.
            if (fileNames != null) {
                for (String fileName : fileNames) {
                    // Files are read in the order list returns them, and that order decides which
                    // recipe FoodDayData keeps for a duplicate id.
                    InputStream open = assets.open(textPath + "/" + fileName);
                    Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    Recipe recipe = parseRecipe(open);
                    if (recipe != null) {
                        arrayList.add(recipe);
                    }
                }
            }
            return arrayList;
        } catch (Exception e) {
            CrashReporter.INSTANCE.recordException(PregnancyHelper.INSTANCE.buildReadException(e, textPath));
            return new ArrayList();
        }
    }

    /**
     * Each call builds a FoodDayData, whose first use loads all recipes once into a shared map. An
     * unknown id gives null.
     */
    public final Recipe getRecipe(String recipeId) {
        return new FoodDayData().getRecipe(recipeId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}
    }
}
