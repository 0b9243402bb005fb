/*
 * Reads card lists from XML assets. loadCards opens the asset, parseCards builds a DOM and walks
 * either a cards root or a single card root, and each card element is turned into a Card by
 * matching child tag names. Text fields are stored as serialized inner XML, while image and link
 * use plain text content. Afterwards each card's path is set from the asset path and its id.
 * Failures are reported to the crash reporter and produce an empty list rather than an exception.
 */
package com.midabex.pregnancy.ui.weeks.cards;

import android.content.Context;

import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.services.CrashReporter;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class CardParser {
    /**
     * Element names are matched exactly and case-sensitively against node names.
     */
    private static String ROOT_TAG = "cards";
    private static String CARD_TAG = "card";
    private static String ID_TAG = "id";
    private static String IMAGE_TAG = "image";
    private static String DESCRIPTION_TAG = "description";
    private static String CATEGORY_TAG = "category";
    private static String TEXT_TAG = "text";
    private static String AD_TAG = "ad";
    private static String TITLE_TAG = "title";
    private static String LINK_TAG = "link";
    public static final Companion Companion = new Companion();

    private final void prefixPaths(List<Card> cards, String filename) {
        for (Card card : cards) {
            // Uses the path as given to loadCards, not the postfixed asset name, for example
            // "week5" plus id "a1" gives "week5/a1".
            card.setPath(filename + '/' + card.getId());
        }

    }

    private final Card parseCard(Node cardElement) throws TransformerException {
        Card card = new Card();
        // Walks direct children only. Unmatched names, including whitespace text nodes, are
        // skipped. A tag that appears twice keeps the value of its last occurrence.
        int length = cardElement.getChildNodes().getLength();

        for(int i = 0; i < length; ++i) {
            Node node = cardElement.getChildNodes().item(i);
            String nodeName = node.getNodeName();
            if (Objects.equals(nodeName, ID_TAG)) {
                // The id is serialized like the text fields, so an id containing markup keeps that
                // markup.
                card.setId(nodeToString(node));
            } else if (Objects.equals(nodeName, IMAGE_TAG)) {
                String filename = node.getTextContent();
                // Plain text content goes through the helper's image path lookup and is then given
                // the asset URL prefix.
                card.setImagePath("file:///android_asset/" + PregnancyHelper.instance.getImagePath(filename));
            } else if (Objects.equals(nodeName, DESCRIPTION_TAG)) {
                card.setDescription(nodeToString(node));
            } else if (Objects.equals(nodeName, CATEGORY_TAG)) {
                card.setCategory(nodeToString(node));
            } else if (Objects.equals(nodeName, TEXT_TAG)) {
                card.setText(nodeToString(node));
            } else if (Objects.equals(nodeName, AD_TAG)) {
                // Only a card with an ad element gets a CardAd; otherwise the ad stays null.
                card.setAd(this.parseAd(node));
            }
        }

        return card;
    }

    private final CardAd parseAd(Node adNode) throws TransformerException {
        CardAd cardAd = new CardAd();
        int length = adNode.getChildNodes().getLength();

        for(int i = 0; i < length; ++i) {
            Node node = adNode.getChildNodes().item(i);
            String nodeName = node.getNodeName();
            if (Objects.equals(nodeName, TITLE_TAG)) {
                cardAd.setTitle(nodeToString(node));
            } else if (Objects.equals(nodeName, LINK_TAG)) {
                // The link takes plain text content, while the title keeps serialized markup.
                String link = node.getTextContent();
                cardAd.setLink(link);
            }
        }

        return cardAd;
    }

    // Serializes the children of a node back to XML text
    public final String nodeToString(Node node) throws TransformerException {
        StringBuilder resultBuilder = new StringBuilder();
        NodeList nodes = node.getChildNodes();
        // A new transformer is built on every call, and one call is made for each text field of
        // each card.
        TransformerFactory xFactory = TransformerFactory.newInstance();
        Transformer xFormer = xFactory.newTransformer();
        // Without the declaration, each child would start with an XML header. Indentation may add
        // whitespace to the result.
        xFormer.setOutputProperty("omit-xml-declaration", "yes");
        xFormer.setOutputProperty("indent", "yes");
        int length = nodes.getLength();

        // Each child, whether a text node or an element, is serialized on its own and appended in
        // document order. An element with no children gives an empty string.
        for(int i = 0; i < length; ++i) {
            Node child = nodes.item(i);
            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult((Writer)writer);
            DOMSource source = new DOMSource(child);
            xFormer.transform((Source)source, (Result)result);
            resultBuilder.append(writer.toString());
            writer.flush();
        }

        return resultBuilder.toString();
    }

    public final List<Card> loadCards(Context context, String path) {
        List<Card> parsedCards;

        try {
            // The asset file name comes from the helper's getTextPostfix applied to the path, so
            // the file opened can differ from the path stored on cards.
            InputStream inputStream = context.getAssets().open(PregnancyHelper.instance.getTextPostfix(path, context));
            CardParser parser = new CardParser();
            parsedCards = parser.parseCards(inputStream);
            this.prefixPaths(parsedCards, path);

        } catch (Exception ex) {
            CrashReporter.instance.logException(ex);
            parsedCards = new ArrayList<>();
        }

        return parsedCards;
    }

    public final List<Card> parseCards(InputStream inputStream) {
        List<Card> parsedCards;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document document = db.parse(inputStream);
            // Takes the document's first child. If that is not the root element, for example a
            // leading comment, neither branch below matches and the list stays empty.
            Node rootElement = document.getChildNodes().item(0);
            parsedCards = new ArrayList<>();
            // A cards root yields every direct card child in order. A lone card root yields a
            // one-element list. Any other root yields an empty list.
            if (Objects.equals(rootElement.getNodeName(), ROOT_TAG)) {
                int length = rootElement.getChildNodes().getLength();

                for(int i = 0; i < length; ++i) {
                    Node node = rootElement.getChildNodes().item(i);
                    if (Objects.equals(node.getNodeName(), CARD_TAG)) {
                        parsedCards.add(this.parseCard(node));
                    }
                }
            } else if (Objects.equals(rootElement.getNodeName(), CARD_TAG)) {
                parsedCards.add(this.parseCard(rootElement));
            }
        } catch (Exception ex) {
            CrashReporter.instance.logException(ex);
            parsedCards = new ArrayList<>();
        } finally {
            try {
                // Runs on success and failure alike, so the stream opened by loadCards is always
                // closed here.
                inputStream.close();
            } catch (IOException e) {
                CrashReporter.instance.logException(e);
            }
        }

        return parsedCards;
    }

    /**
     * Empty holder that gives no access to anything.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
