/*
 * Builds libGDX Box2D bodies for a block split into square quarters, and for single-quarter
 * dynamic bodies, and pairs every fixture with sprites added to game.scene. init must run first,
 * because it sets the controller and the pixel centre that every later build reads. buildBlock
 * makes one static body with up to four 10-by-10-pixel quarter fixtures. createFallingBody makes
 * one dynamic 13-by-13-pixel body for a named quarter. Each fixture carries a JSONObject holding a
 * label and its sprites, so a fixture can be traced back to its graphics. One BodyDef and one
 * FixtureDef are shared by all calls, so each call sets the values it relies on.
 */
package com.altara.traktordiggerhd;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.json.JSONException;
import org.json.JSONObject;

public class DiggerBodyFactory {
    /**
     * Set only by init and null until then; buildBlock and createFallingBody dereference it
     * immediately, so calling either before init throws a NullPointerException.
     */
    private myGameController game;

    /**
     * Sprites from the latest buildBlock call; each call overwrites them, so they always refer to
     * the most recently built block.
     */
    private org.andengine.c.e.c nwSprite;
    private org.andengine.c.e.c neSprite;
    private org.andengine.c.e.c seSprite;
    private org.andengine.c.e.c blockSprite;

    private org.andengine.c.e.a swAnimatedSprite;
    private org.andengine.c.e.a nwAnimatedSprite;
    private org.andengine.c.e.a neAnimatedSprite;
    private org.andengine.c.e.a seAnimatedSprite;

    /**
     * Sprites from createFallingBody, one slot per quarter name; building the same quarter again
     * replaces the reference, but the older sprite stays in spriteList and the scene.
     */
    private org.andengine.c.e.c swSoloSprite;
    private org.andengine.c.e.c nwSoloSprite;
    private org.andengine.c.e.c neSoloSprite;
    private org.andengine.c.e.c seSoloSprite;

    private org.andengine.c.e.a swSoloAnimatedSprite;
    private org.andengine.c.e.a nwSoloAnimatedSprite;
    private org.andengine.c.e.a neSoloAnimatedSprite;
    private org.andengine.c.e.a seSoloAnimatedSprite;

    /**
     * Block centre in pixels, kept from the last init call and shared by every build until init
     * runs again.
     */
    private float posX;
    private float posY;
    /**
     * 32 pixels make one metre, so a 10-pixel quarter edge becomes 0.3125 m and a 6.5-pixel
     * half-width becomes 0.203125 m.
     */
    private final float pixelsToMeters = 1/32f;

    // Declare global bodies
    private Body swBody;
    /**
     * These fields hold the latest falling body per quarter name, and blockBody holds the latest
     * block; a new build replaces the reference and leaves the older body in the world.
     */
    private Body nwBody;
    private Body neBody;
    private Body seBody;
    private Body blockBody;


    /**
     * Both definitions are reused by every call, so unset fields carry over: the restitution of 0
     * set by createFallingBody stays in force for later buildBlock calls, while type, position,
     * density and shape are rewritten each time.
     */
    private BodyDef bodyDef = new BodyDef();
	private FixtureDef fixtureDef = new FixtureDef();
    /**
     * Never reassigned, so every vertex below is exactly plus or minus n times pixelsToMeters
     * around the body origin.
     */
    private float offset = 0.f;

    /**
     * org.json's put removes the key when the value is null, so a null sprite leaves that key out
     * entirely. A JSONException is swallowed, and the object is returned with whatever keys were
     * put before the failure.
     */
    private JSONObject createUserData(String description, org.andengine.c.e.c sprite, org.andengine.c.e.a animatedSprite){
        JSONObject userData = new JSONObject();

        try{
            userData.put("myDescription",  description);
            userData.put("mySprite", sprite);
            userData.put("myAnimatedSprite", animatedSprite);
        } catch (JSONException e) {
        }
        return userData;
    }

    /**
     * Must run before either builder, and again whenever the block centre moves.
     */
    public void init(myGameController myGame, float pX, float pY) {
        game = myGame;
        posX = pX;
        posY = pY;
    }

    /**
     * Type 4 gets all four quarters, type 2 gets the two with negative y, and type 1 gets only the
     * quarter at x 0..10, y -10..0 pixels. Any other value returns a body with no fixtures that
     * still carries its "myBlock" user data. Example: with posX 64 and posY 96, the static body
     * sits at (2, 3) metres.
     */
    public Body buildBlock(int blockType){
        bodyDef.type = BodyDef.BodyType.StaticBody;
        bodyDef.position.x = posX * pixelsToMeters;
        bodyDef.position.y = posY * pixelsToMeters;
        // bodyDef must already hold the static type and the converted position here, because it is
        // read at this point.
        blockBody = game.physicsWorld.a(bodyDef);

        // Box2D gives static bodies zero mass whatever the density, so this value matters only if
        // it carries over to a later call.
        fixtureDef.density = 0.1f;
        Fixture swFixture = null;
        Fixture neFixture = null;
        Fixture seFixture = null;
        // Cleared so a sprite from an earlier type 4 block does not end up in the user data of a
        // type 2 or type 1 block.
        blockSprite = null;

        // The type 4 quarters with positive y: x -10..0 and x 0..10 pixels, with y 0..10 pixels
        // for both.
        if(blockType == 4) {
            PolygonShape shape1 = new PolygonShape();
            shape1.set(new Vector2[]{new Vector2(offset - 10f * pixelsToMeters, 10f * pixelsToMeters + offset),
                    new Vector2(offset - 10f * pixelsToMeters, 0f * pixelsToMeters + offset),
                    new Vector2(offset - 0f * pixelsToMeters, 0f * pixelsToMeters + offset),
                    new Vector2(offset - 0f * pixelsToMeters, 10f * pixelsToMeters + offset)});

            fixtureDef.shape = shape1;

            swFixture = blockBody.createFixture(fixtureDef);
            // Box2D copies the shape into the fixture, so the native shape can be freed right
            // after createFixture; the same holds for every dispose below.
            shape1.dispose();

            PolygonShape shapeSE = new PolygonShape();
            shapeSE.set(new Vector2[]{new Vector2(offset - 0f * pixelsToMeters, 10f * pixelsToMeters + offset),
                    new Vector2(offset - 0f * pixelsToMeters, 0f * pixelsToMeters + offset),
                    new Vector2(offset + 10f * pixelsToMeters, 0f * pixelsToMeters + offset),
                    new Vector2(offset + 10f * pixelsToMeters, 10f * pixelsToMeters + offset)});

            fixtureDef.shape = shapeSE;
            seFixture = blockBody.createFixture(fixtureDef);
            shapeSE.dispose();

            // Block sprites start at (0, 0) and are passed with blockBody to physicsWorld.a,
            // unlike the animated sprites, which get fixed pixel positions.
            blockSprite = new org.andengine.c.e.c(0, 0, game.swTextureRegion, game.getVertexBufferObjectManager());
            game.spriteList.add(blockSprite);
            game.physicsWorld.a(new org.andengine.d.a.a.b(blockSprite, blockBody, true, true));
            game.scene.a(blockSprite, 4);

            // The animated sprites sit 10 pixels apart on each axis. With posX 64 and posY 96 they
            // land at (44, 81), (54, 81), (44, 71) and (54, 71) for the sw, nw, ne and se sprites.
            swAnimatedSprite = new org.andengine.c.e.a(posX-20, posY-15, game.animationTextureRegion, game.getVertexBufferObjectManager());
            game.scene.a(swAnimatedSprite, 5);
            swAnimatedSprite.a(false);

            nwSprite = new org.andengine.c.e.c(0, 0, game.seTextureRegion, game.getVertexBufferObjectManager());
            game.spriteList.add(nwSprite);
            game.physicsWorld.a(new org.andengine.d.a.a.b(nwSprite, blockBody, true, true));
            game.scene.a(nwSprite, 4);


            nwAnimatedSprite = new org.andengine.c.e.a(posX-10, posY-15, game.animationTextureRegion, game.getVertexBufferObjectManager());
            game.scene.a(nwAnimatedSprite, 5);
            nwAnimatedSprite.a(false);

            // Store the fixtures with their userdata
            swFixture.setUserData(createUserData("SWfixture", blockSprite, swAnimatedSprite));
            // The quarter at x 0..10, y 0..10 is labelled "SEfixture" and carries nwSprite and
            // nwAnimatedSprite; this label must be stored before seFixture is reassigned below.
            seFixture.setUserData(createUserData("SEfixture", nwSprite, nwAnimatedSprite));
        }

        // The quarter at x -10..0, y -10..0 pixels, labelled "NWfixture"; it is shared by types 4
        // and 2.
        if((blockType == 4)||(blockType == 2)) {
            PolygonShape shape2 = new PolygonShape();
            shape2.set(new Vector2[]{new Vector2(offset - 10f * pixelsToMeters, 0f * pixelsToMeters + offset),
                    new Vector2(offset - 10f * pixelsToMeters, -10f * pixelsToMeters + offset),
                    new Vector2(offset - 0f * pixelsToMeters, -10f * pixelsToMeters + offset),
                    new Vector2(offset - 0f * pixelsToMeters, 0f * pixelsToMeters + offset)});

            fixtureDef.shape = shape2;
            neFixture = blockBody.createFixture(fixtureDef);
            shape2.dispose();

            neSprite = new org.andengine.c.e.c(0, 0, game.nwTextureRegion, game.getVertexBufferObjectManager());
            game.spriteList.add(neSprite);
            game.physicsWorld.a(new org.andengine.d.a.a.b(neSprite, blockBody, true, true));
            game.scene.a(neSprite, 4);

            neAnimatedSprite = new org.andengine.c.e.a(posX-20, posY-25, game.animationTextureRegion, game.getVertexBufferObjectManager());
            game.scene.a(neAnimatedSprite, 5);
            neAnimatedSprite.a(false);

            neFixture.setUserData(createUserData("NWfixture", neSprite, neAnimatedSprite));

        }
        // The quarter at x 0..10, y -10..0 pixels, labelled "NEfixture", is present for types 4, 2
        // and 1. It reuses the seFixture variable, which is harmless because the type 4 upper
        // fixture already has its user data.
        if((blockType == 4)||(blockType == 2)||(blockType == 1)) {
            PolygonShape shape3 = new PolygonShape();
            shape3.set(new Vector2[]{new Vector2(offset - 0f * pixelsToMeters, 0f * pixelsToMeters + offset),
                    new Vector2(offset - 0f * pixelsToMeters, -10f * pixelsToMeters + offset),
                    new Vector2(offset + 10f * pixelsToMeters, -10f * pixelsToMeters + offset),
                    new Vector2(offset + 10f * pixelsToMeters, 0f * pixelsToMeters + offset)});

            fixtureDef.shape = shape3;
            seFixture = blockBody.createFixture(fixtureDef);
            shape3.dispose();
            seSprite = new org.andengine.c.e.c(0, 0, game.neTextureRegion, game.getVertexBufferObjectManager());
            game.spriteList.add(seSprite);
            game.physicsWorld.a(new org.andengine.d.a.a.b(seSprite, blockBody, true, true));
            game.scene.a(seSprite, 4);


            seAnimatedSprite = new org.andengine.c.e.a(posX-10, posY-25, game.animationTextureRegion, game.getVertexBufferObjectManager());
            game.scene.a(seAnimatedSprite, 5);
            seAnimatedSprite.a(false);

            seFixture.setUserData(createUserData("NEfixture", seSprite, seAnimatedSprite));
        }

        // blockSprite is only assigned for type 4, so types 2 and 1 store no mySprite key.
        blockBody.setUserData(createUserData("myBlock", blockSprite, null));

        // Returned even when blockType matched no branch, in which case the body has no fixtures.
        return blockBody;
    }

    /**
     * Each branch places a 13-by-13-pixel dynamic square 7 pixels from the block centre toward its
     * quarter. SW sits at (-7, +7), NW at (-7, -7), SE at (+7, +7) and NE at (+7, -7). Each body
     * gets a fixed start velocity. Example: with posX 64 and posY 96, "SWfixture" gives a position
     * of (1.78125, 3.21875) m.
     */
    public Body createFallingBody(String fixtureType, float density){
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        // Restitution is set to 0 here and stays 0 in the shared FixtureDef for all later calls.
        fixtureDef.density = density;
        fixtureDef.restitution = 0;

        // The four branches differ only in centre, texture, stored label and starting velocity.
        if(fixtureType == "SWfixture") {
            bodyDef.position.x = (posX-7) * pixelsToMeters;
            bodyDef.position.y = (posY+7) * pixelsToMeters;
            swBody = game.physicsWorld.a(bodyDef);

            PolygonShape shape1 = new PolygonShape();
            shape1.set(new Vector2[]{new Vector2(offset-6.5f * pixelsToMeters, 6.5f * pixelsToMeters + offset),
                                    new Vector2(offset-6.5f * pixelsToMeters, -6.5f * pixelsToMeters + offset),
                                    new Vector2(offset+6.5f * pixelsToMeters, -6.5f * pixelsToMeters + offset),
                                    new Vector2(offset+6.5f * pixelsToMeters, 6.5f * pixelsToMeters + offset)});

            fixtureDef.shape = shape1;
            Fixture swFixture = swBody.createFixture(fixtureDef);
            shape1.dispose();

            // sprite for first falling block
            swSoloSprite = new org.andengine.c.e.c(0, 0, game.swSoloTextureRegion, game.getVertexBufferObjectManager());
            game.spriteList.add(swSoloSprite);
            game.physicsWorld.a(new org.andengine.d.a.a.b(swSoloSprite, swBody, true, true));
            game.scene.a(swSoloSprite, 4);

            // Unlike in buildBlock, this animated sprite is also passed with the body to
            // physicsWorld.a.
            swSoloAnimatedSprite = new org.andengine.c.e.a(0, 0, game.animationTextureRegion, game.getVertexBufferObjectManager());
            game.physicsWorld.a(new org.andengine.d.a.a.b(swSoloAnimatedSprite, swBody, true, true));
            game.scene.a(swSoloAnimatedSprite, 5);
            swSoloAnimatedSprite.a(false);

            // The "Solo" suffix keeps these labels distinct from the block fixtures that share the
            // same base name.
            swFixture.setUserData(createUserData("SWfixtureSolo", swSoloSprite, swSoloAnimatedSprite));

            // Start velocity is (-2, 0) m/s; NW uses (-2, -3), SE uses (2, 0) and NE uses (2, -3).
            swBody.setLinearVelocity(-2, 0);

            return swBody;
        } else
        if(fixtureType == "NWfixture") {
            bodyDef.position.x = (posX-7) * pixelsToMeters;
            bodyDef.position.y = (posY-7) * pixelsToMeters;
            nwBody = game.physicsWorld.a(bodyDef);

            PolygonShape shape1 = new PolygonShape();
            shape1.set(new Vector2[]{new Vector2(offset-6.5f * pixelsToMeters, 6.5f * pixelsToMeters + offset),
                    new Vector2(offset-6.5f * pixelsToMeters, -6.5f * pixelsToMeters + offset),
                    new Vector2(offset+6.5f * pixelsToMeters, -6.5f * pixelsToMeters + offset),
                    new Vector2(offset+6.5f * pixelsToMeters, 6.5f * pixelsToMeters + offset)});

			fixtureDef.shape = shape1;
            Fixture nwFixture = nwBody.createFixture(fixtureDef);
            shape1.dispose();

			// sprite for second falling block
            nwSoloSprite = new org.andengine.c.e.c(0, 0, game.nwSoloTextureRegion, game.getVertexBufferObjectManager());
            game.spriteList.add(nwSoloSprite);
            game.physicsWorld.a(new org.andengine.d.a.a.b(nwSoloSprite, nwBody, true, true));
            game.scene.a(nwSoloSprite, 4);

            nwSoloAnimatedSprite = new org.andengine.c.e.a(0, 0, game.animationTextureRegion, game.getVertexBufferObjectManager());
            game.physicsWorld.a(new org.andengine.d.a.a.b(nwSoloAnimatedSprite, nwBody, true, true));
            game.scene.a(nwSoloAnimatedSprite, 5);
            nwSoloAnimatedSprite.a(false);

            nwFixture.setUserData(createUserData("NWfixtureSolo", nwSoloSprite, nwSoloAnimatedSprite));

            nwBody.setLinearVelocity(-2, -3);

            return nwBody;
        } else
        if(fixtureType == "SEfixture") {
            bodyDef.position.x = (posX+7) * pixelsToMeters;
            bodyDef.position.y = (posY+7) * pixelsToMeters;
            seBody = game.physicsWorld.a(bodyDef);

            PolygonShape shape3 = new PolygonShape();
            shape3.set(new Vector2[]{new Vector2(offset-6.5f * pixelsToMeters, 6.5f * pixelsToMeters + offset),
                    new Vector2(offset-6.5f * pixelsToMeters, -6.5f * pixelsToMeters + offset),
                    new Vector2(offset+6.5f * pixelsToMeters, -6.5f * pixelsToMeters + offset),
                    new Vector2(offset+6.5f * pixelsToMeters, 6.5f * pixelsToMeters + offset)});

            fixtureDef.shape = shape3;
            Fixture seFixture = seBody.createFixture(fixtureDef);
            shape3.dispose();

            //sprite for third fallingblock
            seSoloSprite = new org.andengine.c.e.c(0, 0, game.seSoloTextureRegion, game.getVertexBufferObjectManager());
            game.spriteList.add(seSoloSprite);
            game.physicsWorld.a(new org.andengine.d.a.a.b(seSoloSprite, seBody, true, true));
            game.scene.a(seSoloSprite, 4);

            seSoloAnimatedSprite = new org.andengine.c.e.a(0, 0, game.animationTextureRegion, game.getVertexBufferObjectManager());
            game.physicsWorld.a(new org.andengine.d.a.a.b(seSoloAnimatedSprite, seBody, true, true));
            game.scene.a(seSoloAnimatedSprite, 5);
            seSoloAnimatedSprite.a(false);

            seFixture.setUserData(createUserData("SEfixtureSolo", seSoloSprite, seSoloAnimatedSprite));

            seBody.setLinearVelocity(2, 0);

            return seBody;
        } else
        if(fixtureType == "NEfixture") {
        	// Create Dynamic Body
            bodyDef.position.x = (posX+7) * pixelsToMeters;
            bodyDef.position.y = (posY-7) * pixelsToMeters;
            neBody = game.physicsWorld.a(bodyDef);

            PolygonShape shape1 = new PolygonShape();
            shape1.set(new Vector2[]{new Vector2(offset-6.5f * pixelsToMeters, 6.5f * pixelsToMeters + offset),
                    new Vector2(offset-6.5f * pixelsToMeters, -6.5f * pixelsToMeters + offset),
                    new Vector2(offset+6.5f * pixelsToMeters, -6.5f * pixelsToMeters + offset),
                    new Vector2(offset+6.5f * pixelsToMeters, 6.5f * pixelsToMeters + offset)});

            fixtureDef.shape = shape1;
            Fixture neFixture = neBody.createFixture(fixtureDef);
            shape1.dispose();

            // sprite for fourth falling block
            neSoloSprite = new org.andengine.c.e.c(0, 0, game.neSoloTextureRegion, game.getVertexBufferObjectManager());
            game.spriteList.add(neSoloSprite);
            game.physicsWorld.a(new org.andengine.d.a.a.b(neSoloSprite, neBody, true, true));
            game.scene.a(neSoloSprite, 4);

            neSoloAnimatedSprite = new org.andengine.c.e.a(0, 0, game.animationTextureRegion, game.getVertexBufferObjectManager());
            game.physicsWorld.a(new org.andengine.d.a.a.b(neSoloAnimatedSprite, neBody, true, true));
            game.scene.a(neSoloAnimatedSprite, 5);
            neSoloAnimatedSprite.a(false);

            neFixture.setUserData(createUserData("NEfixtureSolo", neSoloSprite, neSoloAnimatedSprite));

            neBody.setLinearVelocity(2, -3);

            return neBody;
        } else {
            // Reached when fixtureType matches none of the four branches. No body is obtained, but
            // bodyDef.type and the fixtureDef density and restitution have already been changed.
            return null;
        }
	}

    /**
     * Uses density 0.1, the same value buildBlock gives block fixtures.
     */
    public Body createBody(String fixtureType){
        return createFallingBody(fixtureType, 0.1f);
    }
}
